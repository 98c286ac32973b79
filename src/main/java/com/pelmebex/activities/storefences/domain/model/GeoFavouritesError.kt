/*
 * Sealed, so `when` checks over its subtypes can be exhaustive.
 */
package com.pelmebex.activities.storefences.domain.model

sealed class GeoFavouritesError
