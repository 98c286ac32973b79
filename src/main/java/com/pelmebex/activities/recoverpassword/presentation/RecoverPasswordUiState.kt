/*
 * Holds the recovery screen's state: the email field and the current action. The text to submit
 * and the button state are derived from these two values.
 */
package com.pelmebex.activities.recoverpassword.presentation

import com.pelmebex.core.presentation.defaultEmailFieldState
import com.pelmebex.ui.foundation.button.ButtonState
import com.pelmebex.ui.foundation.input.text.VerifiableFieldState

internal data class RecoverPasswordUiState(
    val email: VerifiableFieldState = defaultEmailFieldState(),
    val actionState: RecoverAction? = null,
) {
    /**
     * Derived when the object is built, so each copy picks up the field's current text.
     */
    val emailText = email.textFieldState.text.toString()

    /**
     * Only Loading changes the button. Null or any other action leaves it Enabled.
     */
    val buttonState = when (actionState) {
        is RecoverAction.Loading -> ButtonState.Loading
        else -> ButtonState.Enabled
    }
}
