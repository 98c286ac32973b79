/*
 * Holds a shipment's tracking number and link; either can be null when tracking is absent.
 */
package com.pelmebex.activities.client.mypurchases.domain.model

data class Shipping(
    val trackingNumber: String?,
    val trackingUrl: String?
)
