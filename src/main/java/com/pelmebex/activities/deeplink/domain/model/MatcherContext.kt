/*
 * Provides helpers that parameter extractors receive as their receiver. extractParams finds a
 * matcher's first validation that accepts the URI and runs that validation's extractor with this
 * context.
 */
package com.pelmebex.activities.deeplink.domain.model

import android.net.Uri
import com.pelmebex.core.util.AppLinksConfigurations

class MatcherContext(
    val appLinks: AppLinksConfigurations,
) {
    fun extractHash(uri: Uri): String? {
        val routePathSegment = uri.lastPathSegment ?: return null
        // Returns the hash regex's first capture group from the last path segment. If the regex
        // finds nothing, it returns the whole segment; it returns null only when the URI has no
        // path segments.
        return appLinks.hashRegex.find(routePathSegment)?.groupValues?.get(1)
            ?: uri.lastPathSegment
    }

    /**
     * Extracts the relative URL after a specific route segment.
     * Ex: url: https://shop.example/anyroute/newsletter/indocna_indocnal
     *   -> key: "newsletter"
     *   -> result: "newsletter/indocna_indocnal"
     *
     * Also keeps query and fragment parts if present.
     */
    fun extractRelativeUrl(
        uri: Uri,
        key: String,
    ): String {
        // The key must be followed by a slash, "?", "#" or the end, so "/newsletters" is not a
        // split point.
        val regex = Regex("/$key(?:/|(?=[?#]|$))")
        val pathQueryFragment =
            buildString {
                append(uri.path.orEmpty())
                uri.query?.let { append("?$it") }
                uri.fragment?.let { append("#$it") }
            }

        // The last split piece is what follows the final occurrence of the key.
        val result = pathQueryFragment.split(regex).last()
        if (result.isNotEmpty()) {
            return "$key/$result"
        }
        return key
    }

    /**
     * first throws NoSuchElementException when no validation matches, so call this only for a URI
     * the matcher accepts.
     */
    fun <T> extractParams(
        matcher: DeepLinkMatcher<T>,
        uri: Uri,
    ): T? =
        matcher.validations
            .first { it.matches(uri) }
            .paramsExtractor(this@MatcherContext, uri)
}
