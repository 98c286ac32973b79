/*
 * Response body mapped by Jackson. All three fields are marked required, and refundTime uses its
 * own property name as the JSON key.
 */
package com.pelmebex.activities.checkout.bag.purchaseconditions.data.remote

import com.fasterxml.jackson.annotation.JsonProperty

data class PurchaseConditionsItemResponse(
    @JsonProperty(value = "country_code", required = true) val mangoCountryCode: String,
    @JsonProperty(value = "refund", required = true) val refundType: String,
    @JsonProperty(required = true) val refundTime: Int
)
