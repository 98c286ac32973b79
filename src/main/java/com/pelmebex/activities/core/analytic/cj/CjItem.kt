/*
 * One purchased line item; quantity defaults to 1.
 */
package com.pelmebex.activities.core.analytic.cj

data class CjItem(
    val id: String,
    val amount: Double,
    val quantity: Int = 1
)
