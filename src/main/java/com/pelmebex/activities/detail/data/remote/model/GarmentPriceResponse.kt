/*
 * Carries a garment's price, full price and currency, read from the JSON field named currency.
 */
package com.pelmebex.activities.detail.data.remote.model

import com.fasterxml.jackson.annotation.JsonProperty

data class GarmentPriceResponse(
    val price: Double,
    val fullPrice: Double,
    @JsonProperty("currency") val currencyCode: String,
    val pricePerQuantity: String?
)
