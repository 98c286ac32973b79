/*
 * Holds search results grouped per brand id, with one brand selected and its items optionally
 * filtered and sorted. Instances are immutable: changeBrand and applyConfiguration return copies.
 * The first resets filteredItems to the new brand's full list, and the second derives
 * filteredItems from the selected brand's unfiltered items. Filtering and sorting match items by a
 * productId:colorId key built in the companion.
 */
package com.pelmebex.activities.search.results.domain

import com.pelmebex.activities.filters.domain.entity.SortMode
import com.pelmebex.activities.filters.domain.entity.applyConfiguration
import com.pelmebex.activities.search.results.domain.entity.ShopFilter
import com.pelmebex.product.domain.model.Item
import com.pelmebex.product.domain.model.ProductItem
import com.pelmebex.product.domain.model.SimpleItem

data class SearchQueryResult(
    val query: String,
    val brands: List<ShopFilter>,
    val products: Map<String, List<SimpleItem>>,
    val filtered: Boolean = false,
    val selectedBrand: ShopFilter,
    private val items: List<SimpleItem> = products[selectedBrand.id] ?: emptyList(),
    val filteredItems: List<SimpleItem> = items,
) {

    /**
     * Counts items over every brand, not just the selected one; lists of 3 and 2 give 5.
     */
    val totalResults = products.values.sumOf { it.size }

    val itemIds = items.map { getItemId(it) }

    constructor(
        brandId: String,
        brands: List<ShopFilter>,
        products: Map<String, List<SimpleItem>>
    ) : this("", brandId, brands, products)

    /**
     * Falls back to the first brand when brandId matches none; first() throws on an empty brands
     * list.
     */
    constructor(
        query: String,
        brandId: String,
        brands: List<ShopFilter>,
        products: Map<String, List<SimpleItem>>
    ) : this(
        query,
        brands,
        products,
        selectedBrand = brands.firstOrNull { it.id == brandId } ?: brands.first()
    )

    fun changeBrand(
        brand: ShopFilter
    ): SearchQueryResult = copy(
        selectedBrand = brand,
        items = products[brand.id] ?: emptyList(),
        filteredItems = products[brand.id] ?: emptyList(),
        filtered = false
    )

    /**
     * Always starts from the unfiltered items, so repeated calls don't compound filters.
     */
    fun applyConfiguration(
        filteredKeys: Collection<String>,
        sortMode: SortMode = SortMode.DEFAULT,
        filtered: Boolean = true
    ): SearchQueryResult = copy(
        filtered = filtered,
        filteredItems = items.applyConfiguration(
            filteredKeys,
            sortMode
        ) { getItemId(this) }
    )

    companion object {
        const val ITEM_ID_SEPARATOR = ":"

        private fun getItemId(itemId: Item<ProductItem>) = "${itemId.id.productId}$ITEM_ID_SEPARATOR${itemId.id.colorId}"
    }

}
