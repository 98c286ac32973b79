/*
 * Detail product whose ProductInfo and Formattable members delegate to productInfo and priceInfo,
 * adding detailInfo.
 */
package com.pelmebex.product.domain.model

data class DetailProduct(
	override val id: String, override val productInfo: ProductInfo,
	override val priceInfo: PricesInfo, val detailInfo: DetailInfo
) : Product, ProductInfo by productInfo, Formattable by priceInfo
