/*
 * Models a size's stock level as one of three states, each with a fixed label string; only
 * LowUnits also carries a count.
 */
package com.pelmebex.activities.sheetselector.domain.model

sealed class StockState(val label: String) {
    data class LowUnits(val count: Int) : StockState(LABEL_LOW_UNITS)
    data object GoodStock : StockState(LABEL_GOOD_STOCK)
    data object NotAvailable : StockState(LABEL_NOT_AVAILABLE)

    companion object {
        const val LABEL_LOW_UNITS = "low-in-stock"
        const val LABEL_GOOD_STOCK = "con-stock"
        const val LABEL_NOT_AVAILABLE = "sin-stock"
    }

}
