/*
 * Holds an immutable snapshot of the search results screen: the query, loading and empty flags,
 * layout mode, favourites, result and recommendation item lists, and brand filters. The derived
 * values below are computed from the constructor arguments when the object is created, so each
 * copy() recomputes them.
 */
package com.pelmebex.activities.search.results.presentation

import com.pelmebex.activities.search.base.presentation.SearchQuery
import com.pelmebex.activities.search.results.domain.entity.ShopFilter
import com.pelmebex.product.domain.model.BasicId
import com.pelmebex.product.domain.model.ProductLayoutMode
import com.pelmebex.product.domain.model.SimpleItem
import com.pelmebex.product.domain.model.SimpleProductItem
import com.pelmebex.product.ui.manager.ItemState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf

data class ResultsUiState(
    val searchQuery: SearchQuery = SearchQuery.initial(),
    val isLoading: Boolean = true,
    val hasNotResult: Boolean = false,
    val productLayoutMode: ProductLayoutMode = ProductLayoutMode.GRID,
    val favourites: PersistentSet<BasicId> = persistentSetOf(),
    val items: ImmutableList<ItemState<SimpleProductItem, SimpleItem>> = persistentListOf(),
    val itemsId: Int = items.hashCode(),
    val filterBrands: List<ShopFilter> = emptyList(),
    val selectedFilterBrand: ShopFilter? = null,
    val filtered: Boolean = false,
    val itemIds: List<String> = emptyList(),
    val recommendations: ImmutableList<ItemState<SimpleProductItem, SimpleItem>> = persistentListOf(),
    private val totalResults: Int = 0,
) {
    /**
     * The selected filter brand takes precedence, and the query's brand is used only when no
     * filter brand is selected.
     */
    val currentBrandId = selectedFilterBrand?.id ?: searchQuery.brand
    val query = searchQuery.query
    /**
     * Example: query " red shoes " with 42 total results gives "search_results:red-shoes:42"; when
     * hasNotResult is true, the recommendation list name is used instead.
     */
    val analyticItemListName = if (hasNotResult) LIST_NAME_RECOMMENDATION else
        "search_results:${query.normalize}:$totalResults"

    companion object {
        // Trims the text and replaces spaces with dashes.
        private val String.normalize: String
            get() = trim().replace(" ", "-")
    }
}
