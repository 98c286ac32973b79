/*
 * Flattens a stock response into one Stock per color and size pair, choosing each entry's delivery
 * time by whether the default warehouse holds that size.
 */
package com.pelmebex.product.data.remote.mappers

import com.pelmebex.product.data.remote.model.StockResponse
import com.pelmebex.product.domain.model.Stock
import com.pelmebex.settings.domain.DeliveryTime

fun StockResponse.toStock(defaultWarehouseId: String, deliveryTime: DeliveryTime): List<Stock> {
    // Each color's sizes map to their own list, so flatten joins them; two colors with three sizes
    // each yield six entries.
    return this.colors.map { color ->
        color.value.sizes.map { size ->
            Stock(
                color = color.key,
                size = size.key,
                available = size.value.available,
                lastUnits = size.value.lastUnits,
                // Stock held in the default warehouse needs no extra delivery time
                deliveryTime = if (size.value.warehouses.contains(defaultWarehouseId)) DeliveryTime.None else deliveryTime
            )
        }
    }.flatten()
}
