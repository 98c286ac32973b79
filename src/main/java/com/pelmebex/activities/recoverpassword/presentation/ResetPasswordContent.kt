/*
 * Form state for the reset screen: the masked email, two verifiable password fields and an
 * optional pending action.
 */
package com.pelmebex.activities.recoverpassword.presentation

import com.pelmebex.ui.foundation.button.ButtonState
import com.pelmebex.ui.foundation.input.text.VerifiableFieldState

internal data class ResetPasswordContent(
    val obsucatedEmail: String,
    val password: VerifiableFieldState,
    val passwordConfirmation: VerifiableFieldState,
    val actionState: ResetAction? = null
) : ResetPasswordUiState() {

    /**
     * Only Loading gives a loading button. Null or any other action leaves it enabled.
     */
    val buttonState: ButtonState = if (actionState is ResetAction.Loading) {
        ButtonState.Loading
    } else {
        ButtonState.Enabled
    }
}
