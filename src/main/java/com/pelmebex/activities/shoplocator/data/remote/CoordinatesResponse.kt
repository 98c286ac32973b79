/*
 * Holds a store location's latitude, longitude and distance from the service.
 */
package com.pelmebex.activities.shoplocator.data.remote

class CoordinatesResponse(
    val latitude: Double,
    val longitude: Double,
    val distance: Double
)
