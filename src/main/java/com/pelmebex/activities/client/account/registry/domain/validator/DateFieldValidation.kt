package com.pelmebex.activities.client.account.registry.domain.validator

import org.threeten.bp.LocalDate
import org.threeten.bp.Month

/**
 * Validation strategy to interact with Dates on the registry data.
 */
interface DateFieldValidation {

    /**
     * Returns true if a date with year:[year], month:[month] and day:[day] is valid.
     *
     * @param year year of the date
     * @param month month of the date
     * @param day day of the date
     * @return true if the date is valid.
     */
    fun isValid(year: Int, month: Month, day: Int): Boolean

    /**
     * Returns true if a [date] is valid.
     *
     * @param date date
     * @return true if the date is valid.
     */
    fun isValid(date: LocalDate): Boolean
}
