/*
 * Jackson model for one store, with the pos and tel keys renamed; telephone is its only nullable
 * field.
 */
package com.pelmebex.activities.shoplocator.data.model

import com.fasterxml.jackson.annotation.JsonProperty

data class StoreResponse(
    val address: String,
    val city: String,
    @JsonProperty("pos")
    val position: PositionResponse,
    @JsonProperty("tel")
    val telephone: String?
)
