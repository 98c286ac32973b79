/*
 * Bundles the two verifiable input fields with the current login action, which starts as Idle.
 */
package com.pelmebex.activities.checkoutidentification.presentation.identification

import com.pelmebex.ui.foundation.input.text.VerifiableFieldState

data class CheckoutIdentificationUiState(
    val email: VerifiableFieldState,
    val password: VerifiableFieldState,
    val actionState: LoginAction = LoginAction.Idle
)
