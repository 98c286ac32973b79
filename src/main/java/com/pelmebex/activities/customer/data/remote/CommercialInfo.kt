/*
 * Holds commercial data read by Jackson, with every field nullable and dates kept as unparsed
 * strings.
 */
package com.pelmebex.activities.customer.data.remote

import com.fasterxml.jackson.annotation.JsonProperty

data class CommercialInfo(
    val lifeCycleStatus: String?,
    val lastPurchaseDate: String?,
    @JsonProperty("lastPurchaseVIOLETA") val lastPurchaseVioleta: String?,
    val valPlusSize: String?
)
