/*
 * Drives editing of the logged-in user's name. The personal-data config is fetched once and
 * combined with the user flow to build a server-verifiable name field, whose error flag follows
 * the submission state. The public state merges user, field, config and submission state, and
 * shows Loading until content is ready. updateName checks the current field, then updateAccount
 * sends the name through the modify use case and maps the outcome onto modifyAccountState for the
 * UI.
 */
package com.pelmebex.activities.client.account.personaldata.presentation.name

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelmebex.activities.R
import com.pelmebex.activities.client.account.personaldata.domain.GetPersonalDataConfigUseCase
import com.pelmebex.activities.client.account.personaldata.presentation.logUpdatedPersonalData
import com.pelmebex.activities.client.account.personaldata.presentation.overview.ModifyAccountState
import com.pelmebex.activities.client.account.registry.domain.model.ModifyAccountResult
import com.pelmebex.activities.client.account.registry.domain.model.RegistryInputField
import com.pelmebex.activities.client.config.domain.ServerVerifiableFieldState
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.customer.domain.usecase.ModifyCustomerParamsUseCase
import com.pelmebex.activities.utils.toState
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import com.pelmebex.core.util.launch
import com.pelmebex.snackbar.manager.Message
import com.pelmebex.ui.foundation.input.text.VerifiableFieldState
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class EditNameViewModel @Inject constructor(
    userRepository: UserRepository,
    getPersonalDataConfigUseCase: GetPersonalDataConfigUseCase,
    private val modifyAccountParamsUseCase: ModifyCustomerParamsUseCase,
    private val analyticHelper: AnalyticsHelper,
) : ViewModel() {

    /**
     * Emits a single value, or null if the use case fails; Lazily starts on the first collector,
     * and a null value keeps the screen from reaching content.
     */
    private val formConfigFlow = flow { emit(getPersonalDataConfigUseCase().getOrNull()) }
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    private val modifyAccountState = MutableStateFlow<ModifyAccountState>(ModifyAccountState.Idle)

    /**
     * A new field object is built whenever config or user emits; its initial text is the user's
     * name or empty, and serverError is true only while modifyAccountState is FormError.
     */
    private val nameFieldStateFlow: Flow<VerifiableFieldState> = combine(
        formConfigFlow.filterNotNull(),
        userRepository.user,
    ) { config, user ->
        ServerVerifiableFieldState(
            initial = user.nameOrEmpty,
            optional = false,
            serverError = modifyAccountState.map { it is ModifyAccountState.FormError },
            regex = { config.nameField.regex }
        )
    }

    /**
     * combine emits only after every source has emitted once, and filterIsInstance holds back any
     * user that is not LoggedUser, so until then toState exposes its Loading initial value.
     */
    val state: StateFlow<UiState> = combine(
        userRepository.user.filterIsInstance<LoggedUser>(),
        nameFieldStateFlow,
        formConfigFlow,
        modifyAccountState
    ) { user, nameFieldState, personalDataConfig, modifyAccountState ->
        if (personalDataConfig == null) UiState.Loading
        else UiState.ContentState(user, nameFieldState, modifyAccountState)
    }.toState(viewModelScope, UiState.Loading)

    fun updateName(): Job = launch {
        // Uses a snapshot of the current state; before content exists the call does nothing.
        val contentState = state.value
        if (contentState !is UiState.ContentState) return@launch
        // Resetting to Idle first clears any earlier FormError, so the field's server error turns
        // off before it is validated again.
        modifyAccountState.update { ModifyAccountState.Idle }
        val nameFieldState = contentState.nameFieldState
        // A field that fails validation sends no request and leaves the state Idle.
        if (nameFieldState.isValid()) updateAccount(name = nameFieldState.stringValue)
    }

    private fun updateAccount(name: String? = null): Job = launch {
        // The state is checked again because this runs in its own launched job.
        if (state.value !is UiState.ContentState) return@launch
        modifyAccountState.update { ModifyAccountState.Loading }
        val result = modifyAccountParamsUseCase(
            ModifyCustomerParamsUseCase.Param(
                name = name
            )
        )
        if (result.isSuccess) {
            // getOrNull is called twice on the same result, so the second branch casts it again
            // instead of relying on a smart cast.
            when (result.getOrNull()) {
                is ModifyAccountResult.AccountModified -> {
                    analyticHelper.logUpdatedPersonalData("name")

                    modifyAccountState.update {
                        ModifyAccountState.Success(
                            Message.StringResource(R.string.myAccount_myDetails_snackbar_name_feedback),
                        )
                    }
                }

                is ModifyAccountResult.ValidationErrors -> {
                    val invalidFields = (result.getOrNull() as ModifyAccountResult.ValidationErrors).wrongFields

                    // A wrong verification password takes precedence; any other invalid field set
                    // is shown as a form error.
                    if (RegistryInputField.ModifyAccount.VerificationPassword in invalidFields)
                        modifyAccountState.update { ModifyAccountState.VerificationPassError }
                    else
                        modifyAccountState.update { ModifyAccountState.FormError }
                }

                // A result with nothing to modify, or no value, returns the state to Idle.
                ModifyAccountResult.NoParamsToModify, null -> modifyAccountState.update { ModifyAccountState.Idle }
            }
        }
        // A failed result skips the branch above and ends in GeneralError.
        result.exceptionOrNull()?.let {
            modifyAccountState.update { ModifyAccountState.GeneralError }
        }
    }
}
