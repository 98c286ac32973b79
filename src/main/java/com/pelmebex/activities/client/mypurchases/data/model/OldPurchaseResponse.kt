/*
 * Holds a past purchase with its orders, and Jackson reads most fields by an explicit JSON key.
 */
package com.pelmebex.activities.client.mypurchases.data.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * creationDate is read from the creationDateTime key, while the amount and currency fields have no
 * key annotation and fall back to Kotlin defaults, with NaN for the amount.
 */
data class OldPurchaseResponse (
    @JsonProperty("active") val active: Boolean,
    @JsonProperty("orders") val orders: List<PurchaseOrderResponse>,
    @JsonProperty("purchaseId") val purchaseId: String,
    @JsonProperty("totalPrice") val totalPrice: String,
    val totalPriceAmount: Double = Double.NaN,
    val totalPriceCurrency: String = "",
    @JsonProperty("creationDateTime") val creationDate: String,
    @JsonProperty("type") val type: String,
    val countryIso: String?
)
