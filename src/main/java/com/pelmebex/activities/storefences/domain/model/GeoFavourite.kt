/*
 * Pairs a favourite's reference string with the colour identifier attached to it.
 */
package com.pelmebex.activities.storefences.domain.model

data class GeoFavourite(val reference: String,
                        val colorId: String)
