/*
 * Stock entry for one color and size pair, searched through the StockKt list extensions.
 */
package com.pelmebex.product.domain.model

import com.pelmebex.settings.domain.DeliveryTime

data class Stock(
    val color: String,
    val size: String,
    val available: Boolean,
    val lastUnits: Boolean,
    val deliveryTime: DeliveryTime
)
