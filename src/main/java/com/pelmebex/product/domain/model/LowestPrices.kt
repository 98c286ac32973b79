/*
 * Immutable pair of lowest prices, one for promo and one for sale.
 */
package com.pelmebex.product.domain.model

data class LowestPrices(
    val promo: Double,
    val sale: Double,
)
