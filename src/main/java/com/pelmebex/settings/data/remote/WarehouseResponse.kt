package com.pelmebex.settings.data.remote

/**
 * The country's warehouse block: which warehouse serves it by default and whether its estimated
 * delivery time is shown, as a range or as a maximum.
 */
data class WarehouseResponse(
    val defaultId: String,
    val showEstimatedDeliveryTime: Boolean = false,
    val showEstimatedDeliveryTimeRange: Boolean = false,
)
