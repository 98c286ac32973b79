/*
 * Builds a fixed in-memory list of two fully populated ShopInfo records, filling the Shop fields
 * plus sizes, opening hours, collections and shopping-centre data. The two entries differ in ways
 * that exercise consumers: one has split weekday hours and no shopping centre, while the other has
 * a single daily slot, a shopping centre and an explicit closed day.
 */
package com.pelmebex.activities.shoplocator.domain.model

import com.google.android.gms.maps.model.LatLng

/**
 * Opening hours are day-name strings paired with lists of (open, close) time strings, so one day
 * can hold several ranges, as the first entry's 10:00–14:00 and 16:30–20:30 weekdays show. A day
 * without hours appears in two forms here: the first entry has no Domingo element at all (six
 * schedules), while the second lists Domingo with an empty timeList, so code reading these
 * schedules must cope with both absence and emptiness. Distances are plain Doubles with no unit
 * attached, and sizes are pairs of strings.
 */
val fakeStores = listOf(
    ShopInfo(
        city = "Vic",
        address = "CALLE EJEMPLO, 1",
        telephone = "000000001",
        mapPosition = LatLng(41.93442, 2.2532),
        distance = 1.1434082427122212,
        sizes = listOf("32" to "32", "46" to "46"),
        postalCode = "08500",
        timeSchedule = listOf(
            TimeSchedule(
                dayOfWeek = "Lunes",
                timeList = listOf("10:00" to "14:00", "16:30" to "20:30")
            ),
            TimeSchedule(
                dayOfWeek = "Martes",
                timeList = listOf("10:00" to "14:00", "16:30" to "20:30")
            ),
            TimeSchedule(
                dayOfWeek = "Miércoles",
                timeList = listOf("10:00" to "14:00", "16:30" to "20:30")
            ),
            TimeSchedule(
                dayOfWeek = "Jueves",
                timeList = listOf("10:00" to "14:00", "16:30" to "20:30")
            ),
            TimeSchedule(
                dayOfWeek = "Viernes",
                timeList = listOf("10:00" to "20:30")
            ),
            TimeSchedule(
                dayOfWeek = "Sábado",
                timeList = listOf("10:00" to "20:30")
            )
        ),
        shoppingCenter = null,
        collections = listOf("Hombre", "Mujer"),
        isCorner = false
    ),
    ShopInfo(
        city = "Barcelona",
        address = "CALLE EJEMPLO, 2",
        telephone = "000000002",
        mapPosition = LatLng(41.385064, 2.173404),
        distance = 2.0,
        sizes = listOf(
            "32" to "32", "34" to "34", "36" to "36",
            "38" to "38", "40" to "40", "42" to "42",
            "44" to "4", "46" to "46"
        ),
        postalCode = "08006",
        timeSchedule = listOf(
            TimeSchedule(
                dayOfWeek = "Lunes",
                timeList = listOf("10:00" to "21:00")
            ),
            TimeSchedule(
                dayOfWeek = "Martes",
                timeList = listOf("10:00" to "21:00")
            ),
            TimeSchedule(
                dayOfWeek = "Miércoles",
                timeList = listOf("10:00" to "21:00")
            ),
            TimeSchedule(
                dayOfWeek = "Jueves",
                timeList = listOf("10:00" to "21:00")
            ),
            TimeSchedule(
                dayOfWeek = "Viernes",
                timeList = listOf("10:00" to "21:00")
            ),
            TimeSchedule(
                dayOfWeek = "Sábado",
                timeList = listOf("10:00" to "21:00")
            ),
            TimeSchedule(
                dayOfWeek = "Domingo",
                timeList = listOf()
            )
        ),
        shoppingCenter = "westfield glories",
        collections = listOf("Hombre", "Niños", "Mujer"),
        isCorner = false
    )
)
