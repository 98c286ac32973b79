/*
 * Combines an id, product data and prices into a Product, forwarding ProductInfo members to
 * productInfo and formatting to priceInfo.
 */
package com.pelmebex.product.domain.model

data class SimpleProduct(
    override val id: String,
    override val productInfo: ProductInfo,
    override val priceInfo: PricesInfo,
) : Product, ProductInfo by productInfo, Formattable by priceInfo {
    override fun getPriceByColorId(colorId: String): PriceInfo {
        return super<Product>.getPriceByColorId(colorId)
    }
}
