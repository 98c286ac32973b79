/*
 * Writes the add-to-cart page location into the "page_location_detalle" dimension of the wrapped
 * analytic scope, adding a low-stock suffix when the chosen size has lastUnits set.
 */
package com.pelmebex.core.analytic

import com.pelmebex.core.domain.model.garment.GarmentSize

internal class AddToCarHitScopeImpl(scope: AnalyticScope) : BaseHitScope<AddToCartHitScope>(scope), AddToCartHitScope {
    override fun setPageLocation(value: String, size: GarmentSize?) {
        scope.putDimension("page_location_detalle", value.appendLowStockIfNecessary(size))
    }

    private fun String.appendLowStockIfNecessary(size: GarmentSize?): String {
        // For example, "detail" with a last-units size becomes "detail-low in stock", while a null
        // size leaves it unchanged.
        if (size != null && size.lastUnits) {
            return this + LOW_IN_STOCK
        }
        return this
    }

    companion object {
        private const val LOW_IN_STOCK = "-low in stock"
    }
}
