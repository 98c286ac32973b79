/*
 * Jackson builds one order line from the JSON keys id, status and colorId, each a non-null string.
 */
package com.pelmebex.activities.client.mypurchases.data.model

import com.fasterxml.jackson.annotation.JsonProperty

data class OrderLineResponse(
    @param:JsonProperty("id")
    val id: String,
    @param:JsonProperty("status")
    val status: String,
    @param:JsonProperty("colorId")
    val colorId: String
)
