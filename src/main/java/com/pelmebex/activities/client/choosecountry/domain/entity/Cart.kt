/*
 * Holds a cart's unit limit and amount limit as plain values.
 */
package com.pelmebex.activities.client.choosecountry.domain.entity

data class Cart(
    val maxUnits: Int,
    val maxAmount: Double
)
