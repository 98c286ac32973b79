package com.pelmebex.product.data.remote.model

/**
 * Price of one colour. discountRate may be missing; previousPrices and lowestPrices are optional
 * sections.
 */
data class PriceInfoResponse(
    val price: Double,
    val discountRate: Int? = null,
    val previousPrices: PreviousPricesResponse? = null,
    val lowestPrices: LowestPricesResponse? = null
)

/**
 * The original shop price before any discount, if known.
 */
data class PreviousPricesResponse(
    val originalShop: Double?
)
