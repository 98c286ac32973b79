/*
 * Describes a shop with location details, several opening spans per weekday, and lists of size
 * availability grouped under string keys.
 */
package com.pelmebex.activities.shoplocator.domain.model

import com.google.common.collect.ListMultimap
import org.threeten.bp.DayOfWeek

interface ShopAvailability : Shop {
    val locationId: String
    val mangoCountryCode: String
    val description: String
    val postalCode: String
    val openingHours: ListMultimap<DayOfWeek, OpenHoursRange>
    val availabilityMap: ListMultimap<String, SizeAvailability>
}
