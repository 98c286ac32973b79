/*
 * Holds the free-shipping minimum amount and the shipment price.
 */
package com.pelmebex.activities.client.choosecountry.data.remote

internal data class ShippingInfoResponse(
    val freeShippingMinAmount: Int,
    val shipmentPrice: Double
)
