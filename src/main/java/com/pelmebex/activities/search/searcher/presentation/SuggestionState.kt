/*
 * Holds what the search bar offers before any results: query suggestions, recommended products and
 * recent queries. Its list ids equal those SearchState builds for its Error and other non-success
 * cases.
 */
package com.pelmebex.activities.search.searcher.presentation

import com.pelmebex.product.domain.model.SimpleItem
import com.pelmebex.product.domain.model.SimpleProductItem
import com.pelmebex.product.ui.manager.LazyStateItems
import com.pelmebex.product.ui.manager.emptySimpleLazyStateItems

data class SuggestionState(
    val querySuggestions: List<String> = emptyList(),
    val recommendations: LazyStateItems<SimpleProductItem, SimpleItem> = emptySimpleLazyStateItems(),
    val recentQueries: List<String> = emptyList(),
) {

    /**
     * Recent queries are shown only when at least one exists.
     */
    val showRecent: Boolean
        get() = recentQueries.isNotEmpty()

    companion object {
        const val GRID_LIST_ID = "search_bar:cross_selling:last_seen"
        const val ERROR_LIST_ID = "search_no_results:cross_selling:recommendations"
    }
}
