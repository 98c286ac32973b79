/*
 * Transaction event with an id, a currency and products, plus private fields dd and nc initialised
 * to 1 and 0.
 */
package com.pelmebex.core.analytic.criteo

class CriteoEventTransaction(
    val id: String,
    val currency: String,
    val product: List<Product>
) : CriteoEvent("trackTransaction") {
    private val dd: Int = 1
    private var nc: Int = 0
}
