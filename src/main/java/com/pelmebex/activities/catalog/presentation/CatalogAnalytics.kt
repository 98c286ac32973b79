/*
 * Three AnalyticsHelper extensions each log a "top_navigation" event that differs only in its
 * "type" tag (text or image) and, for header links, an added text descriptor; each copies any
 * "brand" entry from extraData into "page_brand".
 */
package com.pelmebex.activities.catalog.presentation

import com.pelmebex.activities.catalog.domain.entity.CatalogHeaderLink
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.logEvent

public fun AnalyticsHelper.logTextBannerNavigation(subFamilies: String) {
    logEvent("top_navigation") {
        put("subfamilies", subFamilies)
        put("type", "text")
        // Without a "brand" entry the event is sent with no page_brand key at all, not with a null
        // value.
        extraData["brand"]?.let {
            put("page_brand", it)
        }
    }
}

public fun AnalyticsHelper.logCatalogHeaderLinkNavigation(link: CatalogHeaderLink) {
    logEvent("top_navigation") {
        // The page is turned into a string, so subfamilies holds whatever its toString returns.
        put("subfamilies", link.page.toString())
        put("textDescriptor", link.text)
        put("type", "text")
        extraData["brand"]?.let {
            put("page_brand", it)
        }
    }
}

public fun AnalyticsHelper.logImageBannerNavigation(subFamilies: String) {
    logEvent("top_navigation") {
        put("subfamilies", subFamilies)
        put("type", "image")
        extraData["brand"]?.let {
            put("page_brand", it)
        }
    }
}
