/*
 * Wraps a SimpleItem with its Product and Prices and validates them when constructed.
 */
package com.pelmebex.product.domain.model

data class SimpleProductItem(
    override val item: SimpleItem,
    private val product: Product,
    private val prices: Prices,
) : ProductItem(product, prices) {
    override val id: BasicId = item.id

    /**
     * Runs after id is assigned above, so validation sees the item's id.
     */
    init {
        checkIsValid()
    }
}
