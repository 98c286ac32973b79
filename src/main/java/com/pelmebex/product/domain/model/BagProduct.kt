/*
 * Bag product whose ProductInfo and Formattable members delegate to productInfo and priceInfo,
 * adding stocks.
 */
package com.pelmebex.product.domain.model

data class BagProduct(
	override val id: String, override val productInfo: ProductInfo,
	override val priceInfo: PricesInfo, val stocks: List<Stock>
) : Product, ProductInfo by productInfo, Formattable by priceInfo
