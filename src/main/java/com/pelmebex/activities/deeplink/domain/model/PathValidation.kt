/*
 * Accepts a URI when validPath equals any one non-empty path segment. For example, /a/newsletter/b
 * matches newsletter, but /newsletters does not.
 */
package com.pelmebex.activities.deeplink.domain.model

import android.net.Uri

internal class PathValidation<T>(
    private val validPath: String,
    override val paramsExtractor: MatcherContext.(Uri) -> T?,
) : UriValidation<T> {
    private fun getPaths(uri: Uri) = uri.path?.split("/")?.filter { it.isNotEmpty() } ?: emptyList()

    override fun matches(uri: Uri) = validPath in getPaths(uri)
}
