/*
 * Models a search outcome as one of four cases. Success carries the layout, favourites, paged
 * items, brand filters and total count. Empty, Loading, and Error cover the rest, and Error
 * records whether nothing was found.
 */
package com.pelmebex.activities.search.searcher.presentation

import com.pelmebex.activities.search.results.domain.entity.ShopFilter
import com.pelmebex.product.domain.model.BasicId
import com.pelmebex.product.domain.model.ProductLayoutMode
import com.pelmebex.product.domain.model.SimpleItem
import com.pelmebex.product.domain.model.SimpleProductItem
import com.pelmebex.product.ui.manager.LazyStateItems
import com.pelmebex.product.ui.manager.emptySimpleLazyStateItems
import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.persistentSetOf

sealed interface ResultState {

    /**
     * Gives this state as Success, or null for any other case, so callers can update success
     * fields through a safe call.
     */
    val success get() = this as? Success

    data class Success(
        val layoutMode: ProductLayoutMode = ProductLayoutMode.GRID,
        val favourites: PersistentSet<BasicId> = persistentSetOf(),
        val items: LazyStateItems<SimpleProductItem, SimpleItem> = emptySimpleLazyStateItems(),
        val selectedBrand: ShopFilter,
        val filterBrands: List<ShopFilter> = emptyList(),
        val filtered: Boolean = false,
        val totalResults: Int = 0,
    ) : ResultState {

        /**
         * Set from items each time the constructor runs, so a copy with new items also gets a new
         * itemsId.
         */
        val itemsId: Int = items.id
    }

    data object Empty : ResultState

    data class Error(
        val isNotFound: Boolean,
    ) : ResultState

    data object Loading : ResultState
}
