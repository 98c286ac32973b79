/*
 * Drives a screen that edits the logged-in user's gender. The user stream (LoggedUser values
 * only), a form configuration loaded once and lazily, and the result of the latest update are
 * combined into one UiState. updateGender starts a request whose result is written to
 * modifyAccountState, and that result reaches the UI through the combined state.
 */
package com.pelmebex.activities.client.account.personaldata.presentation.gender

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelmebex.activities.R
import com.pelmebex.activities.client.account.personaldata.domain.GetPersonalDataConfigUseCase
import com.pelmebex.activities.client.account.personaldata.domain.PersonalDataConfig
import com.pelmebex.activities.client.account.personaldata.presentation.logUpdatedPersonalData
import com.pelmebex.activities.client.account.personaldata.presentation.overview.ModifyAccountState
import com.pelmebex.activities.client.account.registry.domain.model.ModifyAccountResult
import com.pelmebex.activities.client.account.registry.domain.model.RegistryInputField
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.customer.domain.usecase.ModifyCustomerParamsUseCase
import com.pelmebex.activities.utils.toState
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.core.client.preferences.datastore.domain.Gender
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import com.pelmebex.core.util.launch
import com.pelmebex.snackbar.manager.Message
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class EditGenderViewModel @Inject constructor(
    userRepository: UserRepository,
    getPersonalDataConfigUseCase: GetPersonalDataConfigUseCase,
    private val modifyAccountParamsUseCase: ModifyCustomerParamsUseCase,
    private val analyticHelper: AnalyticsHelper
) : ViewModel() {

    // Emits null when the form configuration could not be loaded
    private val formConfigFlow: StateFlow<PersonalDataConfig?> =
        flow { emit(getPersonalDataConfigUseCase().getOrNull()) }
            .stateIn(viewModelScope, SharingStarted.Lazily, null)
    /**
     * Holds the result of the most recent update request. It starts as Idle and is set to Loading
     * before each request.
     */
    private val modifyAccountState = MutableStateFlow<ModifyAccountState>(ModifyAccountState.Idle)

    /**
     * combine waits until all three sources have emitted, so the state stays Loading until a
     * LoggedUser arrives. A null config also keeps it at Loading, and because formConfigFlow emits
     * only once, a failed config load leaves the screen at Loading.
     */
    val state: StateFlow<UiState> = combine(
        userRepository.user.filterIsInstance<LoggedUser>(),
        formConfigFlow,
        modifyAccountState
    ) { user, config, modifyState ->
        if (config == null) UiState.Loading
        else UiState.ContentState(user, modifyState)
    }.toState(viewModelScope, UiState.Loading)

    private fun updateAccount(gender: Gender?): Job = launch {
        (state.value as? UiState.ContentState) ?: return@launch
        // This is set before the request so the UI can show the request in progress while it runs.
        modifyAccountState.update { ModifyAccountState.Loading }
        modifyAccountParamsUseCase(
            ModifyCustomerParamsUseCase.Param(gender = gender)
        ).onSuccess {
            when (it) {
                is ModifyAccountResult.AccountModified -> {
                    // Analytics are logged only when the account was actually modified.
                    analyticHelper.logUpdatedPersonalData("gender")
                    modifyAccountState.update {
                        ModifyAccountState.Success(
                            Message.StringResource(R.string.myAccount_myDetails_snackbar_gender_feedback)
                        )
                    }
                }

                is ModifyAccountResult.ValidationErrors -> {
                    // A wrong verification password takes precedence over other errors: if the
                    // wrong fields include VerificationPassword and any other field, the result is
                    // VerificationPassError.
                    if (it.wrongFields.contains(RegistryInputField.ModifyAccount.VerificationPassword)) {
                        modifyAccountState.update { ModifyAccountState.VerificationPassError }
                    } else {
                        modifyAccountState.update { ModifyAccountState.FormError }
                    }
                }

                // When there is nothing to modify, the state goes back to Idle without showing a
                // message.
                ModifyAccountResult.NoParamsToModify -> modifyAccountState.update { ModifyAccountState.Idle }
            }
        }.onFailure {
            // A failed use case result maps to GeneralError, whatever the cause.
            modifyAccountState.update { ModifyAccountState.GeneralError }
        }
    }

    /**
     * A null gender is passed through unchanged as the gender parameter of the request.
     */
    fun updateGender(gender: Gender?): Job = updateAccount(gender)
}
