/*
 * Holds a garment's price data.
 */
package com.pelmebex.activities.home.data.model

/**
 * Defaults give empty strings, zero price and no crossed-out prices.
 */
open class GarmentPriceEntity(
var crossedOutPrices: List<String> = ArrayList(),
var salePrice: String = "",
var salePriceNoCurrency: Double = 0.0,
)
