/*
 * Models the password screen as either Loading or a content state. The content state holds the
 * new-password field state, the verification field state and the account-modification status,
 * which starts Idle.
 */
package com.pelmebex.activities.client.account.personaldata.presentation.password

import com.pelmebex.activities.client.account.personaldata.presentation.overview.ModifyAccountState
import com.pelmebex.core.presentation.defaultFieldState
import com.pelmebex.core.presentation.defaultPasswordFieldState
import com.pelmebex.ui.foundation.input.text.VerifiableFieldState

sealed interface UiState {
    data class ContentState(
        val newPassState: VerifiableFieldState = defaultPasswordFieldState(),
        val verificationPassState: VerifiableFieldState = defaultFieldState(),
        val modifyAccountState: ModifyAccountState = ModifyAccountState.Idle
    ) : UiState
    data object Loading : UiState
}
