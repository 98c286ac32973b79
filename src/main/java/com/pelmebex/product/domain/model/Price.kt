package com.pelmebex.product.domain.model

import kotlin.math.min

/**
 * Represents price information for a product.
 *
 * @property discountRate Discount rate in percentage.
 * @property currentPrice Current price after discounts or promotions.
 * @property originalPrice Original price before discounts.
 * @property lowestPrices Represents the previous lowest prices of this product.
 */
data class Price(
    val discountRate: Int,
    val currentPrice: Double,
    val originalPrice: Double?,
    private val lowestPrices: LowestPrices?
) {
    /**
     * The lowest of the previous prices, or NaN if there is none, the [originalPrice]
     * is unknown or it equals the [originalPrice].
     * */
    val lowestPrice: Double
        get() = lowestPrices?.run {
            when {
                // kotlin.math.min returns NaN if either argument is NaN, so it is only called once
                // both are known; for example promo 19.99 and sale 24.99 give 19.99.
                promo.isNaN().not() && sale.isNaN().not() -> min(promo, sale)
                promo.isNaN().not() -> promo
                sale.isNaN().not() -> sale
                else -> Double.NaN
            }.takeIf { originalPrice != null && it != originalPrice } ?: Double.NaN
        } ?: Double.NaN
}
