/*
 * Drives the screen where a logged-in user changes their mobile phone number. The personal-data
 * config is loaded once, and the logged-in user is read from the repository. Together they produce
 * the phone field state and the prefix list, which are combined with the chosen prefix and the
 * submit status into one UI state. updatePhone validates both fields from that state and, if they
 * pass, updateAccount sends the change. The result goes into modifyAccountState, which in turn
 * feeds the error display of both fields.
 */
package com.pelmebex.activities.client.account.personaldata.presentation.phone

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelmebex.activities.R
import com.pelmebex.activities.client.account.personaldata.domain.GetPersonalDataConfigUseCase
import com.pelmebex.activities.client.account.personaldata.presentation.logUpdatedPersonalData
import com.pelmebex.activities.client.account.personaldata.presentation.overview.ModifyAccountState
import com.pelmebex.activities.client.account.personaldata.presentation.overview.ModifyAccountState.FormError
import com.pelmebex.activities.client.account.personaldata.presentation.overview.ModifyAccountState.GeneralError
import com.pelmebex.activities.client.account.personaldata.presentation.overview.ModifyAccountState.Idle
import com.pelmebex.activities.client.account.personaldata.presentation.overview.ModifyAccountState.Loading
import com.pelmebex.activities.client.account.personaldata.presentation.overview.ModifyAccountState.Success
import com.pelmebex.activities.client.account.personaldata.presentation.overview.ModifyAccountState.VerificationPassError
import com.pelmebex.activities.client.account.registry.domain.model.ModifyAccountResult
import com.pelmebex.activities.client.account.registry.domain.model.RegistryInputField
import com.pelmebex.activities.client.config.domain.ServerVerifiableFieldState
import com.pelmebex.activities.client.phoneprefixes.domain.model.PhonePrefixModel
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
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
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

@HiltViewModel
internal class EditPhoneViewModel @Inject constructor(
    userRepository: UserRepository,
    getPersonalDataConfigUseCase: GetPersonalDataConfigUseCase,
    private val modifyAccountParamsUseCase: ModifyCustomerParamsUseCase,
    private val analyticHelper: AnalyticsHelper,
) : ViewModel() {

    /**
     * Fetches the config once, when first collected; a failed fetch becomes null rather than an
     * error.
     */
    private val formConfigFlow = flow {
        emit(getPersonalDataConfigUseCase().getOrNull())
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * Holds the prefix the user picked; null means the config's default prefix is shown instead.
     */
    private val phonePrefixModel: MutableStateFlow<PhonePrefixModel?> = MutableStateFlow(null)

    /**
     * Shared submit status: it is rendered in the UI and also decides whether each field shows a
     * server error.
     */
    private val modifyAccountState =
        MutableStateFlow<ModifyAccountState>(ModifyAccountState.Idle)

    /**
     * Builds a new phone field state, seeded from the user's saved phone, each time the config or
     * the logged-in user emits. It shows a server error while the submit status is FormError.
     */
    private val phoneFieldStateFlow = combine(
        formConfigFlow.filterNotNull(),
        userRepository.user.filterIsInstance<LoggedUser>(),
    ) { formConfig, user ->
        ServerVerifiableFieldState(
            initial = user.phone.orEmpty(),
            serverError = modifyAccountState.map { it is FormError },
            regex = { formConfig.mobileField.regex },
        )
    }

    // A server-side rejection of the verification password overrides the local validation
    private val verificationPasswordFieldState: VerifiableFieldState =
        VerifiableFieldState(
            validation = {
                combine(it, modifyAccountState) { value, state ->
                    if (state is VerificationPassError) {
                        ErrorState.ServerError
                    } else {
                        validateLoginPassword(value)
                    }
                }
            }
        )

    /**
     * Emits nothing until every source has emitted, including phoneFieldStateFlow, which needs a
     * non-null config; until then the initial UiState.Loading given to toState stays.
     */
    val state: StateFlow<UiState> =
        combine(
            userRepository.user.filterIsInstance<LoggedUser>(),
            formConfigFlow, phoneFieldStateFlow, phonePrefixModel, modifyAccountState,
        ) { userState, formConfig, phoneFieldState, phonePrefixModel, modifyAccountState ->
            if (formConfig == null) {
                UiState.Loading
            } else {
                UiState.ContentState(
                    user = userState,
                    verificationPassState = verificationPasswordFieldState,
                    phoneFieldState = phoneFieldState,
                    modifyAccountState = modifyAccountState,
                    prefixSelector = PrefixSelector(
                        phonePrefixes = formConfig.prefixesList,
                        selectedPhonePrefix =
                        phonePrefixModel ?: formConfig.defaultMobilePrefix,
                    ),
                )
            }
        }.toState(viewModelScope, UiState.Loading)

    /**
     * Does nothing unless the screen is showing content. It sends the change and maps the outcome
     * onto modifyAccountState.
     */
    private fun updateAccount(
        phonePrefix: PhonePrefixModel? = null,
        phone: String? = null,
        verificationPassword: String? = null,
    ) = launch {
        (state.value as? UiState.ContentState)?.let {
            // Set before the request, so the UI can show progress while the use case runs.
            modifyAccountState.update { Loading }

            modifyAccountParamsUseCase(
                ModifyCustomerParamsUseCase.Param(
                    phone = if (phone != null && phonePrefix != null) {
                        ModifyCustomerParamsUseCase.PhoneParam(
                            prefix = phonePrefix.prefix,
                            countryIso = phonePrefix.countryIso,
                            phone = phone,
                        )
                    } else null,
                    verificationPassword = verificationPassword
                )
            ).onSuccess { result ->
                if (result is ModifyAccountResult.AccountModified) {
                    analyticHelper.logUpdatedPersonalData("phone")
                    modifyAccountState.update {
                        Success(Message.StringResource(R.string.myAccount_myDetails_snackbar_mobile_feedback))
                    }
                } else if (result is ModifyAccountResult.ValidationErrors) {
                    // A rejected verification password takes priority over other wrong fields, so
                    // only the password field turns red. Any other rejected field is reported as
                    // FormError, which marks the phone field.
                    if (result.wrongFields.contains(RegistryInputField.ModifyAccount.VerificationPassword)) {
                        modifyAccountState.update { VerificationPassError }
                    } else {
                        modifyAccountState.update { FormError }
                    }
                }
            }.onFailure {
                // Any failure of the use case itself, as opposed to validation errors, is reported
                // as a general error.
                modifyAccountState.update { GeneralError }
            }
        }
    }

    /**
     * Entry point for the submit action. It reads fields and prefix from the current content
     * state, so it is ignored while the state is still Loading.
     */
    fun updatePhone() = launch {
        (state.value as? UiState.ContentState)?.let {

            // Clears a previous VerificationPassError or FormError first. Both fields derive their
            // server error from this status, so a stale error would otherwise make validation fail
            // again.
            modifyAccountState.update { Idle }

            val currentState: UiState.ContentState = it
            val currentPhonePrefix = currentState.prefixSelector.selectedPhonePrefix

            val phoneState = currentState.phoneFieldState
            val verificationPassState = currentState.verificationPassState

            // The request is sent only if both fields pass. The currently selected prefix, whether
            // picked or default, is passed along with the two typed values.
            validateAll(
                verificationPassState, phoneState,
            )
                .let { isValid ->
                    if (isValid) updateAccount(
                        phone = phoneState.stringValue,
                        verificationPassword = verificationPassState.stringValue,
                        phonePrefix = currentPhonePrefix,
                    )
                }
        }
    }

    /**
     * Only changes the selection; the new prefix reaches the backend on the next updatePhone.
     */
    fun onPhonePrefixChange(phonePrefix: PhonePrefixModel) {
        phonePrefixModel.update { phonePrefix }
    }

}
