/*
 * Builds DiscoverParams for links accepted by the "discoverbymango" MultiValidation, copying the
 * id, type and url query parameters unchanged, each null when absent.
 */
package com.pelmebex.activities.deeplink.domain.model

data object DiscoverMatcher : DeepLinkMatcher<DiscoverMatcher.DiscoverParams>(
    MultiValidation("discoverbymango") { uri ->
        val brand = uri.pathSegments.lastOrNull()
        val id = uri.getQueryParameter("id")
        val type = uri.getQueryParameter("type")
        val articleUrl = uri.getQueryParameter("url")
        /**
         * The brand is the last path segment, so a path /a/b gives b; a link with no path segments
         * gives a null brand.
         */
        DiscoverParams(
            brand = brand,
            id = id,
            type = type,
            articleUrl = articleUrl,
        )
    }
) {

    class DiscoverParams(
        val brand: String? = null,
        val id: String? = null,
        val type: String? = null,
        val articleUrl: String? = null
    )
}
