/*
 * Pairs a seller with return placeholders grouped by method key; Jackson reads these from the JSON
 * keys "brand" and "refunds".
 */
package com.pelmebex.activities.client.mypurchases.data.model

import com.fasterxml.jackson.annotation.JsonProperty

data class ReturnsDataValues(
    @JsonProperty("brand")
    val seller: String,
    @JsonProperty("refunds")
    val returnsDataByMethod: Map<String, List<ReturnsPlaceHolder>>
)
