/*
 * Holds a date entered as day text, a selected month and year text, and reports validation errors
 * for it. Changes to any of the three fields are combined into a DateState flow. That flow is
 * debounced by 200 ms and passed to the caller's DateValidation, whose result is re-emitted on
 * trigger toggles and stays hidden until validations are enabled. isValid turns validations on and
 * suspends until state emits.
 */
package com.pelmebex.activities.client.date

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.pelmebex.ui.foundation.input.text.ErrorState
import com.pelmebex.ui.foundation.input.text.textAsFlow

import java.time.Month

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update
import kotlinx.datetime.LocalDate

/**
 * Turns the stream of entered dates into a stream of errors; a null error means the date is
 * acceptable.
 */
typealias DateValidation = (Flow<DateState>) -> Flow<ErrorState?>

class DateFieldState internal constructor(
    val dayFieldState: TextFieldState = TextFieldState(),
    initialMonth: Month? = null,
    val yearFieldState: TextFieldState = TextFieldState(),
    val required: Boolean,
    validation: DateValidation,
) {
    // Fills the fields from initialDate, e.g. 2024-03-05 gives day "5", month MARCH and year
    // "2024"; a null date leaves all three empty.
    constructor(
        initialDate: LocalDate?,
        required: Boolean,
        validation: DateValidation
    ) : this(
        dayFieldState = TextFieldState(initialDate?.dayOfMonth?.toString().orEmpty()),
        initialMonth = initialDate?.let { kotlinx.datetime.Month(it.monthNumber) },
        yearFieldState = TextFieldState(initialDate?.year?.toString().orEmpty()),
        required = required,
        validation = validation,
    )

    // Kept as snapshot state so that snapshotFlow below sees each month selection.
    var monthState: Month? by mutableStateOf(initialMonth)

    private val debounceValidation = 200L

    private val monthAsFlow: Flow<Month?> = snapshotFlow { monthState }
    private val trigger = MutableStateFlow(true)
    private val enableValidations = MutableStateFlow(false)

    // Emits once per change of any field; text that does not parse as an Int, such as "1a" or "",
    // becomes null.
    val dateAsFlow: Flow<DateState> = combine(
        dayFieldState.textAsFlow(),
        monthAsFlow,
        yearFieldState.textAsFlow()
    ) { day, month, year ->
        DateState(day.toIntOrNull(), month, year.toIntOrNull())
    }

    // Re-emits the latest validation result whenever the trigger is toggled
    private val validationResult = trigger.combine(
        validation(dateAsFlow.debounce(debounceValidation))
    ) { _, validationResult ->
        validationResult
    }

    // Errors are only exposed once validations have been enabled
    private val state = enableValidations.combine(
        validationResult
    ) { enabled, errorState ->
        if (enabled) errorState else null
    }

    @Composable
    fun collectErrorAsState(): State<ErrorState?> = state.collectAsStateWithLifecycle(initialValue = null)

    fun enableValidations() = enableValidations.update { true }

    fun resetValidations() = enableValidations.update { false }

    // Turns errors on, flips trigger, and returns true only if the first value state emits carries
    // no error.
    suspend fun isValid(): Boolean {
        enableValidations()
        trigger.update { it.not() }
        return state.firstOrNull() == null
    }

    fun resetValue(birthDate: LocalDate?) {
        dayFieldState.edit { replace(0, length, birthDate?.dayOfMonth?.toString().orEmpty()) }
        monthState = birthDate?.month
        yearFieldState.edit { replace(0, length, birthDate?.year?.toString().orEmpty()) }
    }

    // Reads the current fields directly, without waiting on any flow or debounce.
    fun dateState() = DateState(
        dayFieldState.text.toIntOrNull(),
        monthState,
        yearFieldState.text.toIntOrNull(),
    )
}

/**
 * Optional field whose validation always emits null, so it never reports an error.
 */
fun defaultDateFieldState() = DateFieldState(required = false) { flowOf(null) }

fun validateDate(
    dateState: DateState,
    required: Boolean,
    minDate: LocalDate,
    maxDate: LocalDate,
): ErrorState? {
    val hasEnteredData = dateState.hasEnteredData
    val allFieldsFilled = dateState.allFieldsFilled
    val localDate = dateState.localDate

    // Branch order matters: a partly filled date fails as InvalidFormat before the required check,
    // e.g. day 5 and MARCH with no year; an untouched optional date gives null and an untouched
    // required one gives Empty.
    return when {
        hasEnteredData && allFieldsFilled.not() -> ErrorState.InvalidFormat
        allFieldsFilled && localDate == null -> ErrorState.InvalidFormat
        (required || hasEnteredData).not() -> null
        required && hasEnteredData.not() -> ErrorState.Empty
        localDate == null || (localDate < minDate) || (localDate > maxDate) -> ErrorState.InvalidFormat
        else -> null
    }
}

/**
 * Any parse failure, including an Int overflow such as "99999999999", yields null.
 */
private fun CharSequence.toIntOrNull() = try {
    this.toString().toInt()
} catch (e: Throwable) {
    null
}
