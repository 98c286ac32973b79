/*
 * Holds one opening interval as open and close hour strings.
 */
package com.pelmebex.activities.shoplocator.data.remote

class HoursResponse(
    val openHour: String,
    val closeHour: String
)
