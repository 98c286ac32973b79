/*
 * Jackson binds a shipment's required tracking number and optional tracking URL from JSON keys of
 * the same names.
 */
package com.pelmebex.activities.client.mypurchases.data.model

import com.fasterxml.jackson.annotation.JsonProperty

data class OrderShippingResponse(
    @param:JsonProperty("trackingNumber")
    val trackingNumber: String,
    @param:JsonProperty("trackingUrl")
    val trackingUrl: String?
)
