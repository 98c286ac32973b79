/*
 * Recognises product detail links and turns them into DetailParams in two ways, and either way is
 * enough for a match. The "detail" host form reads the product id from the first path segment, and
 * colorId and lookId from query parameters.
 */
package com.pelmebex.activities.deeplink.domain.model

data object DetailMatcher : DeepLinkMatcher<DetailMatcher.DetailParams>(
    HostValidation("detail") { uri ->
        uri.pathSegments.firstOrNull()?.let { productId ->
            DetailMatcher.DetailParams(productId, uri.getQueryParameter("colorId"), uri.getQueryParameter("lookId"))
        }
    },
    PathValidation("p") { uri ->
        val uriString = uri.toString()
        // The "p" form searches the whole uri string with the appLinks regexes and takes capture
        // group 1 of the first hit for each id.
        val productId = appLinks.productIdRegex.find(uriString)?.groupValues?.get(1)
        val colorId = appLinks.colorIdRegex.find(uriString)?.groupValues?.get(1)
        // A missing product id yields null; colorId may be null, and lookId is always left null
        // here.
        productId?.let { DetailMatcher.DetailParams(it, colorId) }
    },
) {
    class DetailParams(
        val productId: String,
        val colorId: String? = null,
        val lookId: String? = null,
    )
}
