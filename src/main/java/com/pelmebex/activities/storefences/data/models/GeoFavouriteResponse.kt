/*
 * One favourite entry from the network, holding its reference and colour id.
 */
package com.pelmebex.activities.storefences.data.models

data class GeoFavouriteResponse(
    val reference: String,
    val colorId: String
)
