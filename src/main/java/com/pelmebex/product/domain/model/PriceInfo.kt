/*
 * Holds one currency's prices and derives a lowest price from optional promo and sale figures.
 */
package com.pelmebex.product.domain.model

data class PriceInfo(
    val discountRate: Int,
    val currentPrice: Double,
    val originalPrice: Double?,
    private val lowestPrices: LowestPrices?
) {
    /**
     * Takes the smaller of promo and sale, or whichever is not NaN; yields NaN without
     * lowestPrices or originalPrice, or when equal to originalPrice (promo 8, sale 9, original 10
     * gives 8).
     */
    val lowestPrice: Double
        get() = lowestPrices?.run {
            (when {
                promo.isNaN() || sale.isNaN() -> when {
                    !promo.isNaN() -> promo
                    !sale.isNaN() -> sale
                    else -> Double.NaN
                }
                else -> minOf(promo, sale)
            }).takeIf { originalPrice != null && it.compareTo(originalPrice) != 0 }
        } ?: Double.NaN
}
