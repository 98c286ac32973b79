/*
 * Tracks one date field's year, month and day, deciding whether the date is acceptable and whether
 * its error may show. Part changes, focus loss and enableShowError set the show flag, and
 * getErrorMessage returns the message only when that flag is set and isValid fails.
 */
package com.pelmebex.activities.client.account.registry.presentation

import com.pelmebex.activities.client.account.registry.domain.validator.DateFieldValidation
import kotlin.properties.Delegates
import org.threeten.bp.LocalDate
import org.threeten.bp.Month
import timber.log.Timber

open class DateFieldStateV2(val mandatory: Boolean, private val validation: DateFieldValidation, private val errorMessage: String) {

    var year: Int? by Delegates.observable(null) { _, _, _ ->  showErrorEnabled = false }
    /**
     * Unlike year and day, setting month allows the error once all three parts are set.
     */
    var month: Month? by Delegates.observable(null) { _, _, _ ->  showErrorEnabled = year != null && month != null && day != null }
    var day: Int? by Delegates.observable(null) { _, _, _ ->  showErrorEnabled = false }

    private val invalidDatesFromServerSide = mutableListOf<Triple<Int?, Month?, Int?>>()
    private var showErrorEnabled = false

    val date: LocalDate?
        get() {
            // Null when any part is missing or the parts form no real date, such as day 31 in
            // April.
            return runCatching { LocalDate.of(year!!, month!!, day!!) }.getOrNull()
        }

    fun isValid(): Boolean {
        return when {
            year == null && month == null && day == null -> {
                !mandatory
            }
            year != null && month != null && day != null -> {
                // A triple the server rejected stays invalid even when the validator accepts it.
                validation.isValid(year!!, month!!, day!!) && !invalidDatesFromServerSide.contains(Triple(year, month, day))
            }
            else -> false
        }
    }

    fun onFocusChange(hasFocus: Boolean) {
        showErrorEnabled = !hasFocus && year != null && month != null && day != null
    }

    fun enableShowError() {
        showErrorEnabled = mandatory || year != null || month != null || day != null
    }

    fun getErrorMessage(): String? {
        Timber.d("showErrorEnabled=$showErrorEnabled")
        return if (!isValid() && showErrorEnabled) errorMessage else null
    }

    fun invalidateDateFromServerSide() {
        // Records the current parts, nulls included, as rejected.
        invalidDatesFromServerSide.add(Triple(year, month, day))
    }

}
