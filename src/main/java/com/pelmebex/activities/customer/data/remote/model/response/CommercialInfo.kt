/*
 * Holds a customer's commercial profile as read from JSON by Jackson; every field is nullable, so
 * an absent key gives null instead of failing.
 */
package com.pelmebex.activities.customer.data.remote.model.response

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Annotated fields map upper-case JSON keys, and dates stay unparsed strings.
 */
data class CommercialInfo(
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
    val cltv: String?,
)
