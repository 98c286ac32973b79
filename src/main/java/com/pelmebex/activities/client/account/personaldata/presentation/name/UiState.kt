/*
 * Models a screen that is either loading or showing a logged-in user's content, along with a
 * verifiable input field and the progress of an account change.
 */
package com.pelmebex.activities.client.account.personaldata.presentation.name

import com.pelmebex.activities.client.account.personaldata.presentation.overview.ModifyAccountState
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import com.pelmebex.core.presentation.defaultFieldState
import com.pelmebex.ui.foundation.input.text.VerifiableFieldState

sealed interface UiState {
    data object Loading : UiState

    /**
     * Only the user is required, because the field starts from defaultFieldState() and the account
     * change starts Idle.
     */
    data class ContentState(
        val user: LoggedUser,
        val nameFieldState: VerifiableFieldState = defaultFieldState(),
        val modifyAccountState: ModifyAccountState = ModifyAccountState.Idle,
    ) : UiState
}
