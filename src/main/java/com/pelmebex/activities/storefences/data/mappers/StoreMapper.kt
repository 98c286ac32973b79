/*
 * Converts stores and their opening hours between data entities and domain models. Entities hold
 * times as strings and days as numbers, while the domain side uses LocalTime and DayOfWeek; one
 * shared formatter serves both directions.
 */
package com.pelmebex.activities.storefences.data.mappers

import com.pelmebex.activities.storefences.data.models.StoreEntity
import com.pelmebex.activities.storefences.data.models.StoreOpeningHoursEntity
import com.pelmebex.activities.storefences.domain.model.Store
import com.pelmebex.activities.storefences.domain.model.StoreOpeningHours
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter

private const val formatPattern = "H:mm"

/**
 * Formatting 9:05 gives "9:05", with no leading zero on the hour; minutes always take two digits.
 */
val FORMATTER_HOUR_MINUTE: DateTimeFormatter = DateTimeFormatter.ofPattern(formatPattern)

fun StoreEntity.toStore(): Store {
    val openingHoursWithDayName = openingHours.map { it.toStoreOpeningHours() }

    return Store(
        id,
        lat,
        lng,
        address,
        city,
        postalCode,
        telephone,
        openingHoursWithDayName
    )
}

fun Store.toStoreEntity(): StoreEntity {
    val openingHours = openingHours.map { it.toStoreOpeningHoursEntity() }

    return StoreEntity(
        id,
        lat,
        lng,
        address,
        city,
        postalCode,
        telephone,
        openingHours
    )
}

/**
 * Parsing throws if a time does not fit the pattern, and DayOfWeek.of throws unless the number is
 * from 1 (Monday) to 7 (Sunday).
 */
fun StoreOpeningHoursEntity.toStoreOpeningHours(): StoreOpeningHours {
    return StoreOpeningHours(
        LocalTime.parse(open, FORMATTER_HOUR_MINUTE),
        LocalTime.parse(close, FORMATTER_HOUR_MINUTE),
        DayOfWeek.of(dayOfWeek)
    )
}

/**
 * Reverses the parse, so 17:30 on Friday becomes day 5, "17:30" and back again unchanged.
 */
fun StoreOpeningHours.toStoreOpeningHoursEntity(): StoreOpeningHoursEntity {
    return StoreOpeningHoursEntity(
        dayOfWeek.value,
        FORMATTER_HOUR_MINUTE.format(open),
        FORMATTER_HOUR_MINUTE.format(close)
    )
}
