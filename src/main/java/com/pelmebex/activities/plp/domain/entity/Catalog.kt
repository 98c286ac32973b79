/*
 * Holds a catalog's items and narrows or reorders them by a collection of item keys, returning a
 * copy flagged as filtered.
 */
package com.pelmebex.activities.plp.domain.entity

import com.pelmebex.activities.filters.domain.entity.SortMode

data class Catalog(
    val id: String,
    val title: String,
    val subtitle: String? = null,
    val items: List<@JvmSuppressWildcards CatalogItem>,
    val filterBanner: FilterBanner? = null,
    val filtered: Boolean = false
) {
    fun applyConfiguration(
        filteredKeys: Collection<String>,
        sortMode: SortMode = SortMode.DEFAULT,
        filtered: Boolean = true
    ): Catalog {
        fun applyConfiguration(
            items: List<CatalogItem>,
            filteredKeys: Collection<String>,
            sortMode: SortMode
        ): List<CatalogItem> {
            // An empty key collection leaves the items unchanged, but the returned copy is still
            // flagged as filtered.
            if (filteredKeys.isEmpty()) return items
            // Default sort keeps the catalog's own order; otherwise the keys set the order, so
            // keys [b, a] over items [a, b, c] give [b, a], and unknown keys are dropped.
            if (sortMode == SortMode.DEFAULT) {
                return items.filter { item -> item.itemId in filteredKeys }
            } else {
                val itemsMap = items.associateBy { it.itemId }
                return filteredKeys.mapNotNull { itemsMap[it] }
            }
        }

        return copy(
            filtered = filtered,
            items = applyConfiguration(items, filteredKeys, sortMode),
        )
    }
}
