/*
 * Renders LoginScreen in the Compose preview with default email and password field states,
 * registration shown, not from loyalty, and the action state set to Loading, so the loading look
 * can be checked in the editor.
 */
package com.pelmebex.activities.client.account.login.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.pelmebex.activities.client.account.login.presentation.viewmodel.ActionState
import com.pelmebex.activities.client.account.login.presentation.viewmodel.UiState
import com.pelmebex.core.presentation.defaultEmailFieldState
import com.pelmebex.core.presentation.defaultPasswordFieldState

@Preview
@Composable
private fun LoginScreenPreview() {
    LoginScreen(
        state = UiState(
            email = defaultEmailFieldState(),
            password = defaultPasswordFieldState(),
            showRegistry = true,
            isFromLoyalty = false,
            actionState = ActionState.Loading,
        )
    )
}
