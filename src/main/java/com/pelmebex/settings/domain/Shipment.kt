package com.pelmebex.settings.domain

/**
 * freeDelivery is the order amount from which shipping is free, when isFreeShippingAvailable.
 */
data class Shipment(
    val price: Double,
    val freeDelivery: Double,
    val isFreeShippingAvailable: Boolean,
)
