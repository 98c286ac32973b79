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
     * nothing. The copy keeps all initial items, including those hidden by the filters.
     */
    fun updateColorAtIndex(index: Int, color: ColorInfo): Catalog =
        items.getOrNull(index)?.let { target ->
            copy(
                initialItems = initialItems.map { item -> if (item.itemId == target.itemId) item.changeColor(color) else item }
            )
        } ?: this
}
