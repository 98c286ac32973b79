/*
 * Models the birthdate screen as either Loading or content holding the logged user, the date field
 * state and the account-modification state.
 */
package com.pelmebex.activities.client.account.personaldata.presentation.birthdate

import com.pelmebex.activities.client.account.personaldata.presentation.overview.ModifyAccountState
import com.pelmebex.activities.client.date.DateFieldState
import com.pelmebex.activities.client.date.defaultDateFieldState
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser

sealed interface UiState {

    /**
     * Only user must be given; the date field starts from its default state and modification
     * starts from Idle.
     */
    data class ContentState(
        val birthdayField: DateFieldState = defaultDateFieldState(),
        val user: LoggedUser,
        val modifyAccountState: ModifyAccountState = ModifyAccountState.Idle,
    ) : UiState

    data object Loading : UiState
}
