/*
 * Holds the search query and its result, and derives status flags and an analytics list id from
 * them. Changing the layout returns a new state, and only a Success result is altered.
 */
package com.pelmebex.activities.search.searcher.presentation

import com.pelmebex.product.domain.model.ProductLayoutMode

data class SearchState(
    val query: String = "",
    val result: ResultState = ResultState.Empty,
) {

    val isSuccess = result is ResultState.Success

    val isError = result is ResultState.Error

    val shouldResetState = isSuccess || isError

    /**
     * For example, the query " red shoes" with 12 results gives "search_results:red-shoes:12",
     * because trimming comes before spaces become dashes.
     */
    val analyticListId: String =
        if (result is ResultState.Success) {
            "search_results:${query.normalize}:${result.totalResults}"
        } else if (result is ResultState.Error) {
            "search_no_results:cross_selling:recommendations"
        } else {
            "search_bar:cross_selling:last_seen"
        }

    fun changeLayoutMode(layoutMode: ProductLayoutMode): SearchState {
        return copy(result = result.success?.copy(layoutMode = layoutMode) ?: result)
    }

    companion object {
        private val String.normalize: String
            get() = trim().replace(" ", "-")
    }
}
