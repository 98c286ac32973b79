/*
 * Default for Params: an identity lambda that returns the URL unchanged.
 */
@file:JvmName("GetUrlUseCaseKt")

package com.pelmebex.activities.client.help.domain.usecase

import com.pelmebex.settings.domain.Settings

internal fun noInterpolationLogic(): (String, Settings) -> String {
    return { url, _ -> url }
}
