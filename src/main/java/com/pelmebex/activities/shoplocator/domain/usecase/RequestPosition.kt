/*
 * Describes where a shop search is centered: the device's location, a named place, or explicit
 * coordinates.
 */
package com.pelmebex.activities.shoplocator.domain.usecase

sealed class RequestPosition {
    object YourLocation : RequestPosition()
    data class NamedPlace(val placeName: String) : RequestPosition()
    data class Coordinates(val latitude: Double, val longitude: Double) : RequestPosition()
}
