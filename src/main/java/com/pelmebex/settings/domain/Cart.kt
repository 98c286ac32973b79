/*
 * Plain pair of maxUnits and maxAmount, with no range checks.
 */
package com.pelmebex.settings.domain

data class Cart(
    val maxUnits: Int,
    val maxAmount: Double,
)
