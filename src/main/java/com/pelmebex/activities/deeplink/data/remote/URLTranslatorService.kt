/*
 * Resolves a URL to a DeepLinkTarget, reporting failure through Result.
 */
package com.pelmebex.activities.deeplink.data.remote

import com.pelmebex.activities.deeplink.domain.model.DeepLinkTarget

interface URLTranslatorService {
    suspend fun getURLInfo(url: String): Result<DeepLinkTarget>
}
