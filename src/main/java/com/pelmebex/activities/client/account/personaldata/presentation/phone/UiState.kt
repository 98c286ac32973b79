/*
 * Describes the phone-edit screen's state: it is either Loading or ContentState, which holds the
 * logged user and two field states that start at defaultFieldState(), an Idle account-modify
 * state, and a prefix selector the caller must supply.
 */
package com.pelmebex.activities.client.account.personaldata.presentation.phone

import com.pelmebex.activities.client.account.personaldata.presentation.overview.ModifyAccountState
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import com.pelmebex.core.presentation.defaultFieldState
import com.pelmebex.ui.foundation.input.text.VerifiableFieldState

internal sealed interface UiState {

    data object Loading : UiState

    data class ContentState(
        val user: LoggedUser,
        val verificationPassState: VerifiableFieldState = defaultFieldState(),
        val phoneFieldState: VerifiableFieldState = defaultFieldState(),
        val modifyAccountState: ModifyAccountState = ModifyAccountState.Idle,
        val prefixSelector: PrefixSelector,
    ) : UiState
}
