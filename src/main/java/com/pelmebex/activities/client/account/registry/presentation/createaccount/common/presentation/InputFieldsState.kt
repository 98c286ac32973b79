/*
 * Bundles the state of the form's email, password and phone text fields with the birthday date
 * field's state.
 */
package com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation

import com.pelmebex.activities.client.date.DateFieldState
import com.pelmebex.ui.foundation.input.text.VerifiableFieldState

data class InputFieldsState(
    val email: VerifiableFieldState,
    val password: VerifiableFieldState,
    val phone: VerifiableFieldState,
    val birthday: DateFieldState,
)
