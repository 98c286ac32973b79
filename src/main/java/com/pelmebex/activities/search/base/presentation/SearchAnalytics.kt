/*
 * Logs search and menu analytics events through AnalyticsHelper extension functions. Each one
 * names an event and fills its parameters inside the logEvent block. The private constants share
 * event and parameter names across these functions, so tab changes and back clicks both land under
 * "click_menu".
 */
package com.pelmebex.activities.search.base.presentation

import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.logEvent

/**
 * SUGGESTIONS maps to "autocomplete" and RECENTS to "recent_search". Any other SearchType is
 * reported as "written".
 */
fun AnalyticsHelper.search(query: String, type: SearchType, brand: String, numResults: Int) = logEvent(
    name = "search",
) {
    put("search_term", query)
    put("brand", brand)
    put("num_results", numResults)
    put(
        "type",
        when (type) {
            SearchType.SUGGESTIONS -> "autocomplete"
            SearchType.RECENTS -> "recent_search"
            else -> "written"
        },
    )
}

fun AnalyticsHelper.sendTabChanged(selectedBrand: String, previousBrand: String) = logEvent(
    name = EVENT_NAME_CLICK_MENU,
) {
    put(EVENT_BRAND_PARAMETER, selectedBrand)
    put("from", previousBrand)
}

/**
 * The location is always "search_bar", and "show_recentlyview" is always "no". The flag is sent as
 * "yes" or "no" rather than a boolean.
 */
fun AnalyticsHelper.searchOpened(showRecentSearch: Boolean) = logEvent(
    name = "searcher_opened",
) {
    put("location", "search_bar")
    put(
        "show_recentsearch",
        if (showRecentSearch) "yes" else "no",
    )
    put("show_recentlyview", "no")
}

fun AnalyticsHelper.closeSearch() = logEvent(EVENT_NAME_CLOSE_SEARCH)
fun AnalyticsHelper.recentSearchItemClicked(term: String) = logEvent(
    "recent_search",
) {
    put(EVENT_SEARCH_TERM_PARAMETER, term)
}

fun AnalyticsHelper.scannerOpened() = logEvent("scan_searcher_opened")
/**
 * This shares "click_menu" with sendTabChanged, but it sends a "section" key instead of "from".
 */
fun AnalyticsHelper.onBackClick(brand: String, section: String) = logEvent(EVENT_NAME_CLICK_MENU) {
    put(EVENT_BRAND_PARAMETER, brand)
    put("section", section)
}

private const val EVENT_NAME_CLICK_MENU = "click_menu"
private const val EVENT_SEARCH_TERM_PARAMETER = "search_term"
private const val EVENT_BRAND_PARAMETER = "brand"
private const val EVENT_NAME_CLOSE_SEARCH = "close_search"


/**
 * Unlike the private constants above, this one is public, and nothing in this file uses it.
 */
const val CATEGORY_OPEN_MENU_SEARCH = "tabsearch"
