/*
 * Tracks a day/month/year entry, whether it is valid and when its error may be shown. Setting year
 * or day hides the error; setting month or losing focus shows it only once all three parts are
 * set. getErrorMessage returns the message only while showing is on and isValid fails.
 */
package com.pelmebex.activities.client.account.registry.presentation

import com.pelmebex.activities.client.account.registry.domain.validator.DateFieldValidation
import com.pelmebex.core.bindingadapter.TextDefinition
import kotlin.properties.Delegates
import org.threeten.bp.LocalDate
import org.threeten.bp.Month
import timber.log.Timber

@Deprecated("use V2")
open class DateFieldState(
    private val mandatory: Boolean,
    private val validation: DateFieldValidation,
    private val errorMessage: TextDefinition,
) {
    private var showErrorEnabled: Boolean = false
    var year: Int? by Delegates.observable(null) { _, _, _ ->
        showErrorEnabled = false
    }

    var month: Month? by Delegates.observable(null) { _, _, _ ->
        showErrorEnabled = year != null && month != null && day != null
    }

    var day: Int? by Delegates.observable(null) { _, _, _ ->
        showErrorEnabled = false
    }

    // Dates rejected by the server; treated as invalid from then on
    private val invalidDatesFromServerSide = mutableListOf<Triple<Int?, Month?, Int?>>()

    /**
     * Null when any part is null (the !! throws inside runCatching) or the parts form no real
     * date, e.g. day 31 with April.
     */
    val date: LocalDate?
        get() = runCatching { LocalDate.of(year!!, month!!, day!!) }.getOrNull()

    /**
     * An empty field is valid only when not mandatory; a partly filled field is always invalid.
     */
    fun isValid() = when {
        year == null &&
        month == null &&
        day == null -> !mandatory

        year == null
            || month == null
            || day == null -> false

        else -> {
            validation.isValid(year!!, month!!, day!!) &&
            !invalidDatesFromServerSide.contains(Triple(year, month, day))
        }
    }

    fun onFocusChange(hasFocus: Boolean) {
        showErrorEnabled =
            !hasFocus &&
            year != null &&
            month != null &&
            day != null
    }

    @Suppress("unused")
    fun enableShowError() {
        showErrorEnabled = mandatory || year != null || month != null || day != null
    }

    fun getErrorMessage(): TextDefinition? {
        Timber.d("showErrorEnabled=$showErrorEnabled")
        return errorMessage.takeIf { showErrorEnabled && !isValid() }
    }

    @Suppress("unused")
    fun invalidateDateFromServerSide() {
        // Records the current parts, nulls included, so isValid rejects that exact combination
        // from then on.
        invalidDatesFromServerSide.add(Triple(year, month, day))
    }
}
