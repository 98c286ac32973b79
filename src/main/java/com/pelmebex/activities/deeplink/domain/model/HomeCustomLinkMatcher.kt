/*
 * Turns links with host "home" into HomeParams: the first path segment is the brand, and query
 * parameters fill the other fields.
 */
package com.pelmebex.activities.deeplink.domain.model

data object HomeCustomLinkMatcher : DeepLinkMatcher<HomeCustomLinkMatcher.HomeParams>(
    HostValidation("home") { uri ->
        val brand = uri.pathSegments.firstOrNull()
        val editUrl = uri.getQueryParameter("url")
        val featureId = uri.getQueryParameter("featureId")
        val sectionId = uri.getQueryParameter("sectionId")
        /**
         * The arguments are positional, so the url parameter goes third, into editUrl, and not
         * second.
         */
        HomeParams(brand, featureId, editUrl, sectionId)
    },
) {
    class HomeParams(
        val brand: String? = null,
        val featureId: String? = null,
        val editUrl: String? = null,
        val sectionId: String? = null,
    )
}
