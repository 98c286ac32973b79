/*
 * Holds what the login screen renders: both field states, the route flags and the current action,
 * plus boolean shortcuts derived from that action.
 */
package com.pelmebex.activities.client.account.login.presentation.viewmodel

import com.pelmebex.ui.foundation.input.text.VerifiableFieldState

data class UiState(
    val email: VerifiableFieldState,
    val password: VerifiableFieldState,
    val showRegistry: Boolean,
    val isFromLoyalty: Boolean,
    val actionState: ActionState = ActionState.Idle,
) {
    val isLoading: Boolean get() = actionState == ActionState.Loading
    val isGeneralError: Boolean get() = actionState == ActionState.GeneralError
    /**
     * Matches any Success whatever its username, unlike the equality checks above.
     */
    val isSuccess: Boolean get() = actionState is ActionState.Success
}
