/*
 * Logs filter-screen events through AnalyticsHelper. The apply event records the sort direction,
 * the result count, each applied category's analytic info and the sale option.
 */
package com.pelmebex.activities.filters.presentation

import com.pelmebex.activities.filters.domain.entity.FilterCategory
import com.pelmebex.activities.filters.domain.entity.PriceFilter
import com.pelmebex.activities.filters.domain.entity.SortMode
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.logEvent

internal fun AnalyticsHelper.logCloseFilters() = logEvent("close_filters")

internal fun AnalyticsHelper.logDeleteFilters() = logEvent("delete_filters")

internal fun AnalyticsHelper.logNoResultsFilters() = logEvent("no_results_filters")

internal fun AnalyticsHelper.logApplyFilters(
    categories: List<FilterCategory>,
    count: Int,
    sortMode: SortMode,
) = logEvent("apply_filters") {
    // DEFAULT adds no sort key.
    if (sortMode == SortMode.ASCENDING) put("sort", "asc")
    if (sortMode == SortMode.DESCENDING) put("sort", "desc")
    put("location", "filters")
    put("filtered_results_number", count)
    // A category is reported under its name only when it has applied filters and non-empty
    // analytic info.
    categories.forEach { category ->
        if (category.hasAppliedFilters && category.analyticInfo.isNotEmpty())
            put(category.name, category.analyticInfo)
    }
    // Only the first PriceFilter that shows sale options is reported.
    categories.filterIsInstance<PriceFilter>()
        .firstOrNull { it.showSaleOptions }
        ?.apply {
            // allApplied is checked first, so both options give "both". Only sale gives "sales",
            // only new collection gives "no sales", and neither adds no key.
            when {
                saleOptions.allApplied -> "both"
                saleOptions.onSale -> "sales"
                saleOptions.newCollection -> "no sales"
                else -> null
            }?.let { put("collection", it) }
        }
}
