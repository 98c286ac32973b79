/*
 * Holds the pure functions that turn search inputs into screen state. searchTypeFactory picks the
 * search type from the origin flags, and calculate maps a resource plus the current results to a
 * ResultsUiState.
 */
@file:JvmName("ResultsVMKt")

package com.pelmebex.activities.search.results

import com.pelmebex.activities.search.results.domain.SearchQueryResult
import com.pelmebex.activities.search.suggestions.domain.SearchType
import com.pelmebex.core.resource.Resource
import com.pelmebex.product.domain.model.SimpleItem
import com.pelmebex.product.domain.model.SimpleProductItem
import com.pelmebex.product.ui.manager.ItemState

import kotlinx.collections.immutable.toPersistentList

/**
 * Recents wins over suggestions: both true gives RECENTS, both false gives KEYBOARD.
 */
internal fun searchTypeFactory(fromRecents: Boolean, fromSuggestions: Boolean): SearchType =
    when {
        fromRecents -> SearchType.RECENTS
        fromSuggestions -> SearchType.SUGGESTIONS
        else -> SearchType.KEYBOARD
    }

/**
 * Error and Loading ignore every other argument. On success an empty results list gives NoResults;
 * otherwise a ResultsList is built whose isLoading is the inverse of isReady, so isReady false
 * still shows the list, marked as loading.
 */
fun calculate(
    query: String,
    resource: Resource<SearchQueryResult>,
    isReady: Boolean,
    fromRecents: Boolean,
    fromSuggestions: Boolean,
    results: List<ItemState<SimpleProductItem, SimpleItem>>,
    favourites: List<SimpleItem>
): ResultsUiState =
    when (resource) {
        is Resource.Error -> ResultsUiState.Error
        Resource.Loading -> ResultsUiState.Loading
        is Resource.Success -> if (results.isEmpty()) {
            ResultsUiState.NoResults
        } else {
            // Plain lists are converted to persistent lists to fit the ImmutableList fields.
            ResultsUiState.ResultsList(
                query = query,
                isLoading = !isReady,
                fromRecents = fromRecents,
                fromSuggestions = fromSuggestions,
                results = results.toPersistentList(),
                favourites = favourites.toPersistentList()
            )
        }
    }
