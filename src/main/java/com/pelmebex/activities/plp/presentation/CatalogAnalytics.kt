/*
 * Extension functions on AnalyticsHelper that log catalog events through logEvent. The filter and
 * column helpers share one private builder that adds the filtered flag and column count, and the
 * banner helpers log top_navigation events typed text or image.
 */
package com.pelmebex.activities.plp.presentation

import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.logEvent

private fun AnalyticsHelper.logCatalogEvent(
    name: String,
    isFiltered: Boolean,
    columns: Int,
    label: String? = null,
) = logEvent(name) {
    put("filtered", isFiltered)
    put("columns_number", columns)
    // label_1 is only added when a label is passed, so plp_end and open_filters events carry just
    // the two shared parameters.
    label?.let { put("label_1", it) }
}

fun AnalyticsHelper.logBottomReached(isFiltered: Boolean, columns: Int) =
    logCatalogEvent("plp_end", isFiltered, columns)

fun AnalyticsHelper.logOpenFilters(isFiltered: Boolean, columns: Int) =
    logCatalogEvent("open_filters", isFiltered, columns)

/**
 * All three plp_action helpers send the same event name and differ only in label_1.
 */
fun AnalyticsHelper.logSwipeImages(isFiltered: Boolean, columns: Int) =
    logCatalogEvent("plp_action", isFiltered, columns, "swipe_images")

fun AnalyticsHelper.logChangeColor(isFiltered: Boolean, columns: Int) =
    logCatalogEvent("plp_action", isFiltered, columns, "change_colour")

fun AnalyticsHelper.logChangeColumns(isFiltered: Boolean, columns: Int) =
    logCatalogEvent("plp_action", isFiltered, columns, "change_columns")

fun AnalyticsHelper.logTextBannerNavigation(subFamilies: String) = logEvent("top_navigation") {
    put("subfamilies", subFamilies)
    put("type", "text")
}

/**
 * run just returns the result of logEvent, so this sends the same event as the text helper with a
 * different type.
 */
fun AnalyticsHelper.logImageBannerNavigation(subFamilies: String) = run {
    logEvent("top_navigation") {
        put("subfamilies", subFamilies)
        put("type", "image")
    }
}
