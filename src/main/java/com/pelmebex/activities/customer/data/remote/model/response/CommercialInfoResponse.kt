/*
 * Receives a customer's commercial profile as JSON, with every field nullable and dates kept as
 * raw strings; lastSeasonTop is the only number.
 */
package com.pelmebex.activities.customer.data.remote.model.response

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * JsonProperty maps keys such as lastPurchaseVIOLETA, lastMonthRFM and CLTV, whose capitals differ
 * from the property names Jackson would otherwise look for.
 */
data class CommercialInfoResponse(
    val lifeCycleStatus: String?,
    val lastPurchaseDate: String?,
    @JsonProperty("lastPurchaseVIOLETA")
    val lastPurchaseVioleta: String?,
    val valPlusSize: String?,
    val firstPurchaseDate: String?,
    val lastMailOpenDate: String?,
    @JsonProperty("lastMonthRFM")
    val lastMonthRfm: String?,
    @JsonProperty("lastSeasonTOP")
    val lastSeasonTop: Int?,
    val purchasingPostalCode: String?,
    val lastStorePurchaseDate: String?,
    val lastOnlinePurchaseDate: String?,
    @JsonProperty("customerRFMSegment")
    val customerRfmSegment: String?,
    @JsonProperty("CLTV")
    val cltv: String?
)
