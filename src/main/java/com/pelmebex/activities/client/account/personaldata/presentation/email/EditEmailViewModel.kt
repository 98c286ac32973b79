/*
 * Drives the edit-email screen, which checks a new email and the account password before sending
 * both to the account-modification use case. A lazily loaded form config and the user stream feed
 * the email field, and all of these combine into one UiState that shows Loading until a config is
 * present and the user is a LoggedUser. A single modifyAccountState holds each submit's outcome.
 * Both field validators read it back, so a server rejection shows up as a field error. Callers use
 * updateEmail, which checks both fields locally before updateAccount sends the request.
 */
package com.pelmebex.activities.client.account.personaldata.presentation.email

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
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.customer.domain.usecase.ModifyCustomerParamsUseCase
import com.pelmebex.activities.utils.toState
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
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
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class EditEmailViewModel @Inject constructor(
    userRepository: UserRepository,
    getPersonalDataConfigUseCase: GetPersonalDataConfigUseCase,
    private val modifyAccountParamsUseCase: ModifyCustomerParamsUseCase,
    private val analyticHelper: AnalyticsHelper,
) : ViewModel() {

    /**
     * The config is fetched once, on first collection; a failed fetch leaves it null, and state
     * then maps that null to UiState.Loading.
     */
    private val formConfigFlow: StateFlow<PersonalDataConfig?> = flow {
        emit(getPersonalDataConfigUseCase().getOrNull())
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * This holds each submit's outcome; besides reaching the UI through state, it is read by both
     * field validators to raise server errors.
     */
    private val modifyAccountState = MutableStateFlow<ModifyAccountState>(ModifyAccountState.Idle)

    /**
     * A fresh ServerVerifiableFieldState is built whenever the config or user emits, seeded with
     * the user's current email and validated by the config's email regex.
     */
    private val emailFieldStateFlow: Flow<VerifiableFieldState> = combine(
        formConfigFlow.filterNotNull(),
        userRepository.user
    ) { config, user ->
        ServerVerifiableFieldState(
            initial = user.emailOrEmpty,
            serverError = modifyAccountState.map { it is ModifyAccountState.FormError },
            regex = { config.emailField.regex }
        )
    }

    /**
     * A VerificationPassError from the last submit overrides local checking; in every other state
     * validateLoginPassword judges the typed password.
     */
    private val verificationPasswordFieldState = VerifiableFieldState(
        validation = {
            combine(it, modifyAccountState) { password, modifyAccount ->
                if (modifyAccount is ModifyAccountState.VerificationPassError) {
                    ErrorState.ServerError
                } else {
                    validateLoginPassword(password)
                }
            }
        }
    )

    /**
     * filterIsInstance drops emissions until the user is a LoggedUser, so state stays Loading
     * until then; the password field is the same instance in every ContentState.
     */
    val state: StateFlow<UiState> = combine(
        userRepository.user
            .filterIsInstance<LoggedUser>(),
        formConfigFlow,
        emailFieldStateFlow,
        modifyAccountState
    ) { user, config, emailField, modifyAccount ->
        config?.let {
            UiState.ContentState(
                emailFieldState = emailField,
                passwordFieldState = verificationPasswordFieldState,
                user = user,
                modifyAccountState = modifyAccount
            )
        } ?: UiState.Loading
    }.toState(viewModelScope, UiState.Loading)

    private fun updateAccount(email: String? = null, verificationPass: String? = null) = launch {
        (state.value as? UiState.ContentState)?.let {
            // Loading is set before the use case runs, so the screen reflects the pending request.
            modifyAccountState.update {
                ModifyAccountState.Loading
            }

            val params = ModifyCustomerParamsUseCase.Param(
                email = email,
                verificationPassword = verificationPass,
            )
            val result = modifyAccountParamsUseCase(params)

            // On AccountModified, the change is logged to analytics under "email" and the snackbar
            // message travels inside Success.
            if (result.isSuccess) {
                when (val modifyResult = result.getOrNull()) {
                    is ModifyAccountResult.AccountModified -> {
                        analyticHelper.logUpdatedPersonalData("email")
                        modifyAccountState.update {
                            ModifyAccountState.Success(
                                Message.StringResource(R.string.myAccount_myDetails_snackbar_email_feedback)
                            )
                        }
                    }

                    is ModifyAccountResult.ValidationErrors -> {
                        // A password error takes priority: if wrongFields holds
                        // VerificationPassword and an email field, the result is
                        // VerificationPassError only, so just the password field shows the server
                        // error.
                        if (modifyResult.wrongFields.contains(RegistryInputField.ModifyAccount.VerificationPassword)) {
                            modifyAccountState.update {
                                ModifyAccountState.VerificationPassError
                            }
                        } else {
                            modifyAccountState.update {
                                ModifyAccountState.FormError
                            }
                        }
                    }
                    else -> {}
                }
            }

            // A failed Result ends in GeneralError rather than a field-level error.
            if (result.exceptionOrNull() != null) {
                modifyAccountState.update {
                    ModifyAccountState.GeneralError
                }
            }
        }
    }

    fun updateEmail() = launch {
        (state.value as? UiState.ContentState)?.let {
            // Resetting to Idle first clears any earlier server error, so validateAll judges both
            // fields only by their local rules.
            modifyAccountState.update {
                ModifyAccountState.Idle
            }

            val result = validateAll(
                it.passwordFieldState,
                it.emailFieldState
            )

            // Only when both fields pass is the request sent, with the current text of each field.
            if (result) {
                updateAccount(
                    it.emailFieldState.stringValue,
                    it.passwordFieldState.stringValue
                )
            }
        }
    }
}
