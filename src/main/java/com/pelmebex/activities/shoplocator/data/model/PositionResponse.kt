/*
 * Jackson model for a store position, mapping the JSON keys lat, lng and dis onto longer property
 * names.
 */
package com.pelmebex.activities.shoplocator.data.model

import com.fasterxml.jackson.annotation.JsonProperty

data class PositionResponse(
    @JsonProperty("lat")
    val latitude: Double,
    @JsonProperty("lng")
    val longitude: Double,
    @JsonProperty("dis")
    val distance: Double
)
