/*
 * Pairs a maximum unit count with a maximum amount held as Double.
 */
package com.pelmebex.activities.shoppingbag.domain.model

data class ShoppingBagLimits (
    val maxUnits: Int,
    val maxAmount: Double
)
