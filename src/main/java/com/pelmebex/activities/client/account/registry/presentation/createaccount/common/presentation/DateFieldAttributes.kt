/*
 * Holds the label, help and error string resources for a day/month/year date field, with inclusive
 * min and max dates that bound a valid entry.
 */
package com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation

import androidx.annotation.StringRes
import java.time.Month

import kotlinx.datetime.LocalDate

data class DateFieldAttributes(
    @StringRes val dayLabel: Int,
    @StringRes val dayLabelInUse: Int,
    @StringRes val monthLabel: Int,
    @StringRes val monthLabelInUse: Int,
    @StringRes val yearLabel: Int,
    @StringRes val yearLabelInUse: Int,
    @StringRes val placeholder: Int? = null,
    @StringRes val helpMessage: Int? = null,
    @StringRes val errorMessage: Int? = null,
    val required: Boolean = false,
    val minDate: LocalDate,
    val maxDate: LocalDate,
) {
    /**
     * A null part or an impossible date such as day 31 of April throws inside runCatching and
     * gives false. Both bounds are inclusive, so minDate itself passes.
     */
    fun isDateValid(year: Int?, month: Month?, day: Int?): Boolean = runCatching {
        LocalDate(year!!, month!!, day!!).let {
            it >= minDate && it <= maxDate
        }
    }.getOrDefault(false)
}
