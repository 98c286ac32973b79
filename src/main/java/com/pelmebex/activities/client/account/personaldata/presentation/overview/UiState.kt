/*
 * Loading until a user arrives, then ContentState holding the LoggedUser to display.
 */
package com.pelmebex.activities.client.account.personaldata.presentation.overview

import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser

sealed interface UiState {

    data object Loading : UiState

    data class ContentState(
        val user: LoggedUser
    ) : UiState
}
