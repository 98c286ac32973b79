/*
 * Value type for a date entered piece by piece, where any part may still be missing.
 */
package com.pelmebex.activities.client.date

import java.time.Month

import kotlinx.datetime.LocalDate

data class DateState(val day: Int?, val month: Month?, val year: Int?) {
    /**
     * Null when a part is missing or the date does not exist, e.g. day 31 in FEBRUARY.
     */
    val localDate: LocalDate?
        get() = try {
            LocalDate(year!!, month!!, day!!)
        } catch (e: Throwable) {
            null
        }

    val hasEnteredData: Boolean
        get() = day != null || month != null || year != null

    val allFieldsFilled: Boolean
        get() = day != null && month != null && year != null
}
