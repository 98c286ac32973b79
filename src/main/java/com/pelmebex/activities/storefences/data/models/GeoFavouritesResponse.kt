/*
 * Wraps the favourites list, read from the JSON field named "response".
 */
package com.pelmebex.activities.storefences.data.models

import com.fasterxml.jackson.annotation.JsonProperty

data class GeoFavouritesResponse(
    @JsonProperty("response") val geoFavourites: List<GeoFavouriteResponse>
)
