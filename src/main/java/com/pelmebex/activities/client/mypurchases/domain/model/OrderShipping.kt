/*
 * Pairs a shipment's tracking number with a nullable tracking URL.
 */
package com.pelmebex.activities.client.mypurchases.domain.model

data class OrderShipping(
    val trackingNumber: String,
    val trackingUrl: String?,
)
