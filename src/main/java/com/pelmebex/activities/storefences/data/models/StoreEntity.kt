/*
 * A store's location, contact details and weekly opening hours; the hours default to an empty
 * list.
 */
package com.pelmebex.activities.storefences.data.models

data class StoreEntity(
    val id: String,
    val lat: Double,
    val lng: Double,
    val address: String,
    val city: String,
    val postalCode: String,
    val telephone: String,
    val openingHours: List<StoreOpeningHoursEntity> = emptyList()
)
