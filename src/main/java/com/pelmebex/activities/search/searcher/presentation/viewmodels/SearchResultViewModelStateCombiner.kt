/*
 * Merges the query, the search resource, the favorites set and the loaded items into one
 * SearchState. The resource alone decides which ResultState variant is built. Favorites and items
 * are only used when the resource is a success.
 */
package com.pelmebex.activities.search.searcher.presentation.viewmodels

import com.pelmebex.activities.search.results.domain.SearchQueryResult
import com.pelmebex.activities.search.results.domain.error.SearchNotFoundException
import com.pelmebex.activities.search.searcher.presentation.ResultState
import com.pelmebex.activities.search.searcher.presentation.SearchState
import com.pelmebex.core.resource.Resource
import com.pelmebex.product.domain.model.BasicId
import com.pelmebex.product.domain.model.SimpleItem
import com.pelmebex.product.domain.model.SimpleProductItem
import com.pelmebex.product.ui.manager.LazyStateItems

import kotlinx.collections.immutable.PersistentSet

/**
 * Errors become ResultState.Error with a flag that is true only for SearchNotFoundException, so a
 * not-found search is told apart from other failures.
 */
internal fun combineSearchState(
    query: String,
    resource: Resource<SearchQueryResult>?,
    favorites: PersistentSet<BasicId>,
    items: LazyStateItems<SimpleProductItem, SimpleItem>,
) = SearchState(query, when (resource) {
    // A missing resource, as sent by the query collector for a null query, maps to Empty.
    null -> ResultState.Empty
    Resource.Loading -> ResultState.Loading
    is Resource.Error -> ResultState.Error(resource.error is SearchNotFoundException)

    // The first constructor parameter keeps its default value.
    is Resource.Success -> with(resource.data) {
        // Brand, filter and count fields come from the result data through with, while favourites
        // and items come from the other inputs.
        ResultState.Success(
            favourites = favorites,
            items = items,
            selectedBrand = selectedBrand,
            filterBrands = brands,
            filtered = filtered,
            totalResults = totalResults
        )
    }
})
