/*
 * Builds VerifiableFieldState objects whose validation lambda maps each text emission to an
 * ErrorState, or null when the text passes. Each check tests emptiness first and then format, so
 * Empty takes priority over InvalidFormat. The plain check functions can also be called directly
 * on a CharSequence. matchingValidation compares the field against a second flow instead of a
 * fixed rule.
 */
package com.pelmebex.core.presentation

import com.pelmebex.activities.utils.validateEmail as isEmailValid
import com.pelmebex.activities.utils.validatePass
import com.pelmebex.ui.foundation.input.text.ErrorState
import com.pelmebex.ui.foundation.input.text.VerifiableFieldState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import java.util.regex.Pattern

fun validatePassword(pass: CharSequence): ErrorState? = when {
    pass.isEmpty() -> ErrorState.Empty
    !pass.validatePass() -> ErrorState.InvalidFormat
    else -> null
}

fun defaultPasswordFieldState(): VerifiableFieldState {
    return VerifiableFieldState(validation = { field ->
        field.map {
            validatePassword(it)
        }
    })
}

fun validateEmail(email: CharSequence): ErrorState? = when {
    email.isEmpty() -> ErrorState.Empty
    !email.isEmailValid() -> ErrorState.InvalidFormat
    else -> null
}

fun defaultEmailFieldState(): VerifiableFieldState {
    return VerifiableFieldState(validation = { field ->
        field.map {
            validateEmail(it)
        }
    })
}

fun validateGeneral(input : CharSequence) = when {
    input.isEmpty() -> ErrorState.Empty
    else -> null
}

fun defaultFieldState(): VerifiableFieldState {
    return VerifiableFieldState(validation = { field ->
        field.map {
            validateGeneral(it)
        }
    })
}

/**
 * isBlank treats whitespace-only text such as "   " as Empty, and this check never reports
 * InvalidFormat.
 */
fun validateLoginPassword(pass: CharSequence) = when {
    pass.isBlank() -> ErrorState.Empty
    else -> null
}

/**
 * combine emits only after both flows have emitted, then again on each change; for example "abc"
 * against "abd" gives InvalidFormat.
 */
fun matchingValidation(other : Flow<CharSequence>) : (Flow<CharSequence>) -> Flow<ErrorState?> = { field : Flow<CharSequence> ->
    field.combine(other) { mainField : CharSequence, otherField : CharSequence ->
        when {
            mainField.isEmpty() -> ErrorState.Empty
            mainField != otherField -> ErrorState.InvalidFormat
            else -> null
        }
    }
}

/**
 * Pattern.matches must match the whole string, so "a+" matches "aaa" but not "aaab".
 */
fun matchRegex(regex : String, name : String) = Pattern.matches(regex, name)

/**
 * Every emission becomes ServerError, whatever the text.
 */
fun errorFieldState() = VerifiableFieldState(validation = { field -> field.map { ErrorState.ServerError } })
