/*
 * Holds an item's id, price and quantity, with quantity defaulting to zero.
 */
package com.pelmebex.core.analytic.criteo

data class Product(
    val id: String,
    val price: Double,
    val quantity: Int = 0
)
