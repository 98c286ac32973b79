/*
 * Describes one day's schedule: morning open and close times are required, while afternoon times
 * may be null.
 */
package com.pelmebex.activities.shoplocator.data.model

import org.threeten.bp.LocalTime

class OpeningHour(
    val dayOfWeek: Int,
    val morningHourOpen: LocalTime,
    val morningHourClose: LocalTime,
    val allDay: Boolean,
    val available: Boolean,
    val afternoonHourOpen: LocalTime?,
    val afternoonHourClose: LocalTime?
)
