/*
 * Matches only when uri.host equals validHost, case-sensitively; a Uri without a host never
 * matches.
 */
package com.pelmebex.activities.deeplink.domain.model

import android.net.Uri

data class HostValidation<T>(
    private val validHost: String,
    override val paramsExtractor: MatcherContext.(Uri) -> T?
) : UriValidation<T> {
    override fun matches(uri: Uri): Boolean = validHost == uri.host
}
