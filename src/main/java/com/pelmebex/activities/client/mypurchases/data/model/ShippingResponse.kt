/*
 * Carries a tracking number and tracking URL, either of which may be null.
 */
package com.pelmebex.activities.client.mypurchases.data.model

data class ShippingResponse(
    val trackingNumber: String?,
    val trackingUrl: String?
)
