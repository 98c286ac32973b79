/*
 * Pairs a Uri match check with a MatcherContext-receiver extractor that can return null.
 */
package com.pelmebex.activities.deeplink.domain.model

import android.net.Uri

interface UriValidation<out T> {
    fun matches(uri: Uri): Boolean
    val paramsExtractor: MatcherContext.(Uri) -> T?
}
