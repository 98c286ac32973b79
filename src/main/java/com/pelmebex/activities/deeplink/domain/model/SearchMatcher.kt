/*
 * Matches the search host; the first path segment becomes the brand and the open query value is
 * kept, and either may be null.
 */
package com.pelmebex.activities.deeplink.domain.model

data object SearchMatcher : DeepLinkMatcher<SearchMatcher.SearchParams>(
    HostValidation("search") { uri ->
        SearchMatcher.SearchParams(
            brand = uri.pathSegments.firstOrNull(),
            open = uri.getQueryParameter("open")
        )
    }
) {
    class SearchParams(
        val brand: String?,
        val open: String?
    )
}
