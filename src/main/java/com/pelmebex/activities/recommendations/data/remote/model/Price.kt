/*
 * Holds a numeric base price and a text sale price, with an optional discount and optional
 * crossed-out prices.
 */
package com.pelmebex.activities.recommendations.data.remote.model

data class Price(
    val crossedOutPrices: List<String>?,
    val currency: String,
    val discount: String?,
    val price: Double,
    val salePrice: String
)
