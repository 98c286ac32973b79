/*
 * Packs the email, password, phone and birth date field states into one InputFieldsState in
 * argument order. Its suspend four-argument function type lets it serve as the transform of a
 * four-flow combine.
 */
package com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation.module

import com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation.InputFieldsState
import com.pelmebex.activities.client.date.DateFieldState
import com.pelmebex.ui.foundation.input.text.VerifiableFieldState

internal class InputFieldStateCombiner : suspend (
        VerifiableFieldState,
        VerifiableFieldState,
        VerifiableFieldState,
        DateFieldState
    ) -> InputFieldsState {
    /**
     * Three parameters share one type, so swapping them at a call site compiles but puts states in
     * the wrong fields.
     */
    override suspend fun invoke(
        emailState: VerifiableFieldState,
        passwordState: VerifiableFieldState,
        phoneState: VerifiableFieldState,
        birthDateState: DateFieldState
    ): InputFieldsState = InputFieldsState(
        emailState,
        passwordState,
        phoneState,
        birthDateState
    )
}
