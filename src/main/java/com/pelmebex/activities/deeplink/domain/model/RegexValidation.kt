/*
 * Accepts a deep link when the regex matches the URI's entire string form.
 */
package com.pelmebex.activities.deeplink.domain.model

import android.net.Uri

data class RegexValidation<out T>(
    private val regex: Regex,
    override val paramsExtractor: MatcherContext.(Uri) -> T?
) : UriValidation<T> {
    override fun matches(uri: Uri): Boolean = regex.matches("$uri")
}
