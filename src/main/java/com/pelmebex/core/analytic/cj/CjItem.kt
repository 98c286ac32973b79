/*
 * One purchased line item; quantity defaults to 1 when omitted.
 */
package com.pelmebex.core.analytic.cj

data class CjItem(val id: String, val amount: Double, val quantity: Int = 1)
