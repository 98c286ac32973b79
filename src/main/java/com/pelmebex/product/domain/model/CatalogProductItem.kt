/*
 * Pairs a catalog item with its product and prices and validates the result on construction.
 */
package com.pelmebex.product.domain.model

data class CatalogProductItem(
    override val item: CatalogItem,
    private val product: Product,
    private val prices: Prices
) : ProductItem(product, prices) {
    override val id: BasicId = item.id
    /**
     * Uses the product description when the item has no name.
     */
    override val name: String = item.name ?: product.description
    override val defaultImage: String = item.imageUrl

    init {
        // The overrides above are initialized before this block runs.
        @Suppress("LeakingThis")
        checkIsValid()
    }
}
