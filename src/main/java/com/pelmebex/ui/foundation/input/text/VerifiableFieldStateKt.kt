package com.pelmebex.ui.foundation.input.text

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Preview validator that maps every input value to no error state
 */
val previewValidator: (Flow<CharSequence>) -> Flow<ErrorState?> = { it.map { null } }

/**
 * Validate all supplied fields
 *
 * @param fieldStates The field states to validate
 * @return true if all fields are valid, otherwise false
 */
suspend fun validateAll(vararg fieldStates: VerifiableFieldState): Boolean =
    fieldStates.map { it.isValid() }.all { it }
