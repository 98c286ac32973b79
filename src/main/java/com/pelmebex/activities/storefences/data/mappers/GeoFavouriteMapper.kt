/*
 * Turns one favourite from the network response into the domain model, keeping its reference and
 * colour id.
 */
package com.pelmebex.activities.storefences.data.mappers

import com.pelmebex.activities.storefences.data.models.GeoFavouriteResponse
import com.pelmebex.activities.storefences.domain.model.GeoFavourite

fun GeoFavouriteResponse.toGeoFavourite(): GeoFavourite {
    return GeoFavourite(reference, colorId)
}
