/*
 * A singleton case of GeoFavouritesError that carries no extra data.
 */
package com.pelmebex.activities.storefences.domain.model

object GeoFavouritesAvailabilityError : GeoFavouritesError()
