/*
 * A closed set of three stock states, where only NoStock carries a count.
 */
package com.pelmebex.activities.shoppingbag.domain.model

sealed class BagStock {
    data class NoStock(val noStockItemCount: Int) : BagStock()
    data object Partial : BagStock()
    data object Full : BagStock()
}
