package com.pelmebex.product.data.remote.model

/**
 * Each price is nullable on its own, so either may be missing.
 */
data class LowestPricesResponse(
    /**
     * Lowest price from promo
     */
    val promo: Double?,
    /**
     * Lowest price from sale
     */
    val sale: Double?
)
