package com.pelmebex.activities.catalog.domain.entity

import com.pelmebex.activities.filters.domain.entity.FilterConfiguration
import com.pelmebex.activities.filters.domain.entity.applyConfiguration
import com.pelmebex.product.domain.model.CatalogItem
import com.pelmebex.product.domain.model.ColorInfo

data class Catalog(
    val id: String,
    val analyticsId: String,
    val analyticsListId: String,
    val title: String,
    private val initialItems: List<CatalogItem>,
    val subtitle: String? = null,
    val filterBanner: FilterBanner? = null,
    val presentation: CatalogPresentation? = null,
    val appliedFilters: FilterConfiguration = FilterConfiguration(),
) {
    /**
     * Computed once per instance, so a copy with new filters rebuilds the list from initialItems.
     */
    val items: List<CatalogItem> = initialItems.applyConfiguration(appliedFilters.filtered.keys, appliedFilters.sortMode) { itemId }

    fun applyFiltersConfiguration(filterConfiguration: FilterConfiguration): Catalog =
        copy(appliedFilters = filterConfiguration)

    /**
     * index counts positions in items, not initialItems, and an index out of range changes
     * nothing. The copy keeps only the currently filtered items.
     */
    fun updateColorAtIndex(index: Int, color: ColorInfo): Catalog =
        copy(
            initialItems = items.mapIndexed { i, item -> if (i == index) item.changeColor(color) else item }
        )
}
