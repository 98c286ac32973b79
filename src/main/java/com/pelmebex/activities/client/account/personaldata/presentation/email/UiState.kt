/*
 * Models a screen that is either loading or showing email and password fields, the logged-in user
 * and the progress of an account change.
 */
package com.pelmebex.activities.client.account.personaldata.presentation.email

import com.pelmebex.activities.client.account.personaldata.presentation.overview.ModifyAccountState
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import com.pelmebex.core.presentation.defaultEmailFieldState
import com.pelmebex.core.presentation.defaultPasswordFieldState
import com.pelmebex.ui.foundation.input.text.VerifiableFieldState

sealed interface UiState {
    /**
     * Covers the time before a LoggedUser exists, since ContentState cannot be built without one.
     */
    data object Loading : UiState
    /**
     * Only user has no default, so a new form needs just the user; fields start from the shared
     * defaults and the account change starts Idle.
     */
    data class ContentState(
        val emailFieldState: VerifiableFieldState = defaultEmailFieldState(),
        val passwordFieldState: VerifiableFieldState = defaultPasswordFieldState(),
        val user: LoggedUser,
        val modifyAccountState: ModifyAccountState = ModifyAccountState.Idle
    ) : UiState
}
