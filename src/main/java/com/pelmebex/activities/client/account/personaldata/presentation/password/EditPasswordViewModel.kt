/*
 * Drives a password-change form by loading the personal-data config once, building states for the
 * new-password and verification-password fields, and exposing them with the submit status as one
 * UiState. updatePassword takes the current content state, resets the status, validates both
 * fields and only then calls updateAccount, which sends both values to the modify-customer use
 * case. The shared modifyAccountState is both the outcome shown to the UI and an input to field
 * validation, so a server rejection is shown on the matching field. Until the config arrives,
 * state is Loading and updatePassword returns without doing anything.
 */
package com.pelmebex.activities.client.account.personaldata.presentation.password

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelmebex.activities.R
import com.pelmebex.activities.client.account.personaldata.domain.GetPersonalDataConfigUseCase
import com.pelmebex.activities.client.account.personaldata.domain.PersonalDataConfig
import com.pelmebex.activities.client.account.personaldata.presentation.logUpdatedPersonalData
import com.pelmebex.activities.client.account.personaldata.presentation.overview.ModifyAccountState
import com.pelmebex.activities.client.account.registry.domain.model.ModifyAccountResult
import com.pelmebex.activities.client.account.registry.domain.model.RegistryInputField
import com.pelmebex.activities.client.config.domain.ServerVerifiableFieldState
import com.pelmebex.activities.customer.domain.usecase.ModifyCustomerParamsUseCase
import com.pelmebex.activities.utils.toState
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.core.presentation.validateLoginPassword
import com.pelmebex.core.util.launch
import com.pelmebex.snackbar.manager.Message
import com.pelmebex.ui.foundation.input.text.ErrorState
import com.pelmebex.ui.foundation.input.text.VerifiableFieldState
import com.pelmebex.ui.foundation.input.text.validateAll
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class EditPasswordViewModel @Inject constructor(
    getPersonalDataConfigUseCase: GetPersonalDataConfigUseCase,
    private val modifyAccountParamsUseCase: ModifyCustomerParamsUseCase,
    private val analyticHelper: AnalyticsHelper,
) : ViewModel() {
    /**
     * The config is fetched when the flow is first collected; a failed fetch emits null, so state
     * stays Loading.
     */
    private val formConfigFlow: StateFlow<PersonalDataConfig?> = flow {
        emit(getPersonalDataConfigUseCase().getOrNull())
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    internal val modifyAccountState = MutableStateFlow<ModifyAccountState>(ModifyAccountState.Idle)

    /**
     * Each non-null config yields a new field state whose regex comes from the config and whose
     * server-error flag is true only while the status is FormError.
     */
    private val newPasswordFieldStateFlow: Flow<VerifiableFieldState> = formConfigFlow.filterNotNull().map { config ->
        ServerVerifiableFieldState(
            serverError = modifyAccountState.map { it is ModifyAccountState.FormError },
            regex = { config.passwordField.regex }
        )
    }

    /**
     * Built once, independent of the config; while the status is VerificationPassError it reports
     * ServerError, otherwise it falls back to validateLoginPassword on the typed text.
     */
    private val verificationPasswordFieldState: VerifiableFieldState = VerifiableFieldState(
        validation = {
            combine(it, modifyAccountState) { sequence, modifyAccountState ->
                if (modifyAccountState is ModifyAccountState.VerificationPassError) ErrorState.ServerError
                else validateLoginPassword(sequence)
            }
        }
    )

    /**
     * A null config maps to Loading; once the config and the new-password field state are both
     * present, the content carries both field states and the current status.
     */
    val state: StateFlow<UiState> = combine(
        formConfigFlow,
        newPasswordFieldStateFlow,
        modifyAccountState,
    ) { config, newPassFieldState, modifyAccountState ->
        if (config == null) UiState.Loading
        else UiState.ContentState(
            newPassState = newPassFieldState,
            verificationPassState = verificationPasswordFieldState,
            modifyAccountState = modifyAccountState,
        )
    }.toState(viewModelScope, UiState.Loading)

    private fun updateAccount(
        password: String? = null,
        verificationPassword: String? = null
    ) = launch {
        // Returns if the form has not loaded; otherwise Loading is set before the request so the
        // UI can show progress.
        if (state.value !is UiState.ContentState) return@launch
        modifyAccountState.value = ModifyAccountState.Loading

        val param = ModifyCustomerParamsUseCase.Param(
            password = password,
            verificationPassword = verificationPassword,
        )

        modifyAccountParamsUseCase(param).apply {
            onSuccess {
                if (it is ModifyAccountResult.AccountModified) {
                    analyticHelper.logUpdatedPersonalData("password")
                    modifyAccountState.value =
                        ModifyAccountState.Success(Message.StringResource(R.string.myAccount_myDetails_snackbar_password_feedback))
                } else if (it is ModifyAccountResult.ValidationErrors) {
                    // If wrongFields contains VerificationPassword, even together with other
                    // fields, VerificationPassError wins; any other set of wrong fields gives
                    // FormError, which flags the new-password field.
                    if (it.wrongFields.contains(RegistryInputField.ModifyAccount.VerificationPassword)) {
                        modifyAccountState.value = ModifyAccountState.VerificationPassError
                    } else {
                        modifyAccountState.value = ModifyAccountState.FormError
                    }
                }
            }
            // Any failure of the use case, as opposed to a validation result, maps to
            // GeneralError.
            onFailure { modifyAccountState.value = ModifyAccountState.GeneralError }
        }
    }

    fun updatePassword() = launch {
        val state = (state.value as? UiState.ContentState) ?: return@launch
        // Resetting to Idle clears earlier server-driven field errors, so validation below judges
        // each field on its own text.
        modifyAccountState.value = ModifyAccountState.Idle
        val verificationPassState = state.verificationPassState
        val newPassState = state.newPassState
        // The request is sent only when both fields pass validation.
        if (validateAll(verificationPassState, newPassState)) {
            updateAccount(
                password = newPassState.stringValue,
                verificationPassword = verificationPassState.stringValue,
            )
        }
    }
}
