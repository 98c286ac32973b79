/*
 * Accepts a birthday only when it is a real calendar date inside the range minDate to maxDate,
 * with both ends included.
 */
package com.pelmebex.activities.client.account.registry.domain.validator.impl

import com.pelmebex.activities.client.account.registry.domain.validator.DateFieldValidation

import org.threeten.bp.LocalDate
import org.threeten.bp.Month

class BirthdayValidation(private val minDate: LocalDate, private val maxDate: LocalDate) : DateFieldValidation {

    override fun isValid(date: LocalDate): Boolean {
        return date <= maxDate && date >= minDate
    }

    override fun isValid(year: Int, month: Month, day: Int): Boolean {
        return try {
            // LocalDate.of throws for impossible dates such as February 30, and the catch turns
            // that into false.
            val birthday = LocalDate.of(year, month, day)
            isValid(birthday)
        } catch (e: Throwable) {
            false
        }
    }
}
