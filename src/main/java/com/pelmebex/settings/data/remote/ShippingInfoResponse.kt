/*
 * Holds shipping values; the free-shipping minimum is an Int, the shipment price a Double.
 */
package com.pelmebex.settings.data.remote

data class ShippingInfoResponse(
    val freeShippingMinAmount: Int,
    val shipmentPrice: Double,
    val freeShippingAvailable: Boolean,
)
