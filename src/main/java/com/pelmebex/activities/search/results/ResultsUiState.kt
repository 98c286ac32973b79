/*
 * Models the search results screen as an error, loading, empty or populated list state.
 * ResultsList takes the query and its two origin flags and turns them into a SearchQuery through
 * searchTypeFactory, so the search type always follows the flags it was built with.
 */
package com.pelmebex.activities.search.results

import com.pelmebex.activities.search.suggestions.domain.SearchQuery
import com.pelmebex.product.domain.model.SimpleItem
import com.pelmebex.product.domain.model.SimpleProductItem
import com.pelmebex.product.ui.manager.ItemState

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

sealed class ResultsUiState {

    object Error : ResultsUiState()
    object Loading : ResultsUiState()
    object NoResults : ResultsUiState()

    /**
     * The internal constructor means only code in this module, such as calculate, can build a list
     * state.
     */
    data class ResultsList internal constructor(
        val query: String,

        val isLoading: Boolean = true,

        val fromRecents: Boolean,
        val fromSuggestions: Boolean,
        val results: ImmutableList<ItemState<SimpleProductItem, SimpleItem>> = persistentListOf(),
        val favourites: ImmutableList<SimpleItem> = persistentListOf()

    ) : ResultsUiState() {

        /**
         * Declared in the body, so it is not part of equals or copy's parameters, but copy
         * re-derives it from the new flags.
         */
        val searchQuery: SearchQuery = SearchQuery(query, searchTypeFactory(fromRecents, fromSuggestions))
        /**
         * Lists with equal contents hash alike, so the id changes only when the result contents
         * change.
         */
        val resultId = results.hashCode()
        val totalResults: Int get() = results.size

    }
}
