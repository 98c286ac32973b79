/*
 * Exposes the repository's user to the personal data overview screen as a state flow. It starts as
 * Loading and becomes ContentState each time the repository emits a LoggedUser.
 */
package com.pelmebex.activities.client.account.personaldata.presentation.overview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.utils.toState
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

class PersonalDataOverviewViewModel @Inject constructor(
    userRepository: UserRepository
) : ViewModel() {

    val state: StateFlow<UiState> = userRepository
        .user
        .filterIsInstance<LoggedUser>()
        .map { user ->
            UiState.ContentState(user)
        }
        .toState(
            scope = viewModelScope,
            initial = UiState.Loading
        )
}
