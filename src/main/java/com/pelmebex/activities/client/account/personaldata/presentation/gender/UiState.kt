/*
 * Holds the screen states: Loading until data is ready, then ContentState with the logged-in user
 * and the latest update result, which defaults to Idle.
 */
package com.pelmebex.activities.client.account.personaldata.presentation.gender

import com.pelmebex.activities.client.account.personaldata.presentation.overview.ModifyAccountState
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser

sealed interface UiState {
    data object Loading : UiState
    data class ContentState(val user: LoggedUser, val modifyAccountState: ModifyAccountState = ModifyAccountState.Idle) : UiState
}
