/*
 * Maps a search Resource into ResultsUiState, choosing one of three shapes by the resource's
 * state. Success carries the results and brand filters, Error switches to the no-result
 * recommendations view, and Loading keeps only the query.
 */
package com.pelmebex.activities.search.results.presentation

import com.pelmebex.activities.search.base.presentation.SearchQuery
import com.pelmebex.activities.search.results.domain.SearchQueryResult
import com.pelmebex.activities.search.results.domain.entity.ShopFilter
import com.pelmebex.core.resource.Resource
import com.pelmebex.product.domain.model.BasicId
import com.pelmebex.product.domain.model.SimpleItem
import com.pelmebex.product.domain.model.SimpleProductItem
import com.pelmebex.product.ui.manager.ItemState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.toPersistentList

/**
 * ResultsUiState uses this analytics list name whenever hasNotResult is true.
 */
const val LIST_NAME_RECOMMENDATION = "search_no_results:cross_selling:recommendations"

internal fun Resource<SearchQueryResult>.toUIState(
    searchQuery: SearchQuery,
    items: List<ItemState<SimpleProductItem, SimpleItem>>,
    favourites: PersistentSet<BasicId>,
    recommendations: ImmutableList<ItemState<SimpleProductItem, SimpleItem>>,
): ResultsUiState = when (this) {
    is Resource.Success -> {
        // Still loading until at least one item has loaded successfully.
        val isLoading = items.none { it is ItemState.Success }
        // itemsId hashes the domain's filteredItems rather than items, so it follows the filtered
        // result set and not the item loading states. Example: an empty items list gives isLoading
        // true even on Success.
        ResultsUiState(
            searchQuery = searchQuery,
            isLoading = isLoading,
            favourites = favourites,
            items = items.toPersistentList(),
            itemsId = this.data.filteredItems.hashCode(),
            filterBrands = this.data.brands,
            selectedFilterBrand = this.data.selectedBrand,
            filtered = this.data.filtered,
            itemIds = this.data.itemIds,
            totalResults = data.totalResults,
        )
    }

    is Resource.Error -> ResultsUiState(
        searchQuery = searchQuery,
        isLoading = false,
        hasNotResult = true,
        recommendations = recommendations,
    )

    // Favourites, items and recommendations fall back to their empty defaults here, just as the
    // Error branch drops items and favourites.
    Resource.Loading -> ResultsUiState(
        searchQuery = searchQuery,
        isLoading = true,
    )
}
