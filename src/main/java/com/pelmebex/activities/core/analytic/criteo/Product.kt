/*
 * A line item carried by bag and transaction Criteo events; quantity defaults to zero.
 */
package com.pelmebex.activities.core.analytic.criteo

data class Product(
    val id: String,
    val price: Double,
    val quantity: Int = 0
)
