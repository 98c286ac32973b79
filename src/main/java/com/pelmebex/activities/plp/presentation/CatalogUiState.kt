/*
 * Holds the state of one catalog listing screen; the defaults describe a first load: loading on,
 * no error, empty title and lists, GRID layout. The secondary constructor builds a loaded state
 * from a domain Catalog together with an already prepared product list and favourites. Error
 * builds a failed state that only keeps the catalog id.
 */
package com.pelmebex.activities.plp.presentation

import com.pelmebex.activities.plp.domain.entity.Catalog
import com.pelmebex.activities.plp.domain.entity.FilterBanner
import com.pelmebex.product.domain.model.SimpleItem
import com.pelmebex.product.domain.model.SimpleProductItem
import com.pelmebex.product.ui.ItemState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

data class CatalogUiState(
    val catalogId: String,
    val isLoading: Boolean = true,
    val isError: Boolean = false,
    val resultId: Int = 0,
    val title: String = "",
    val subtitle: String? = null,
    val columnMode: ColumnMode = ColumnMode.GRID,
    val columnModeEnabled: Boolean = false,
    val filtered: Boolean = false,
    val filterBanner: FilterBanner? = null,
    val list: ImmutableList<ItemState<SimpleProductItem>> = persistentListOf(),
    val favourites: ImmutableList<SimpleItem> = persistentListOf()
) {
    /**
     * resultId is the hash of catalog.items, so equal item lists give the same id. The column mode
     * is always reset to GRID, isError is forced to false, and the filter banner is dropped when
     * bannerEnabled is false.
     */
    constructor(
        bannerEnabled: Boolean,
        columnModeEnabled: Boolean,
        isLoading: Boolean,
        catalogId: String,
        catalog: Catalog,
        list: PersistentList<ItemState<SimpleProductItem>>,
        favourites: ImmutableList<SimpleItem>
    ) : this(
        catalogId = catalogId,
        isLoading = isLoading,
        isError = false,
        resultId = catalog.items.hashCode(),
        title = catalog.title,
        subtitle = catalog.subtitle,
        columnMode = ColumnMode.GRID,
        columnModeEnabled = columnModeEnabled,
        filtered = catalog.filtered,
        filterBanner = if (bannerEnabled) catalog.filterBanner else null,
        list = list,
        favourites = favourites
    )

    /**
     * True whenever the list has at least one item, whatever the value of filtered.
     */
    val enabledFilters get() = list.isNotEmpty()

    companion object {
        // Sets isLoading to false and isError to true; every other field keeps its default, so the
        // title is empty and both lists are empty.
        fun Error(catalogId: String) = CatalogUiState(
            catalogId = catalogId,
            isLoading = false,
            isError = true
        )
    }
}
