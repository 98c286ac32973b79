/*
 * A view model that lets a logged-in user edit or clear their birthdate. It loads the form config
 * once and combines it with the user stream into a DateFieldState. That field's validation also
 * reacts to modifyAccountState. User, config, field and request status are folded into one
 * UiState. updateBirthdate reads the current content state and resets the status to Idle. It then
 * deletes the birthdate when nothing is entered, or saves a valid date through the modify use
 * case. Every request outcome is written back into modifyAccountState, which drives both the
 * screen state and the field's error display.
 */
package com.pelmebex.activities.client.account.personaldata.presentation.birthdate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.pelmebex.activities.R
import com.pelmebex.activities.client.account.personaldata.domain.GetPersonalDataConfigUseCase
import com.pelmebex.activities.client.account.personaldata.domain.PersonalDataConfig
import com.pelmebex.activities.client.account.personaldata.presentation.logUpdatedPersonalData
import com.pelmebex.activities.client.account.personaldata.presentation.overview.ModifyAccountState
import com.pelmebex.activities.client.account.registry.domain.model.ModifyAccountResult
import com.pelmebex.activities.client.account.registry.domain.model.RegistryInputField
import com.pelmebex.activities.client.date.DateFieldState
import com.pelmebex.activities.client.date.validateDate
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.customer.domain.usecase.ModifyCustomerParamsUseCase
import com.pelmebex.activities.customer.domain.usecase.modify.DeleteCustomerBirthdateUseCase
import com.pelmebex.activities.utils.toState
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import com.pelmebex.core.presentation.formatter.NumberFormatter
import com.pelmebex.core.util.RemoteConfigManager
import com.pelmebex.core.util.launch
import com.pelmebex.snackbar.manager.Message
import com.pelmebex.ui.foundation.input.text.ErrorState

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate

class EditBirthdateViewModel @Inject constructor(
    userRepository: UserRepository,
    getPersonalDataConfigUseCase: GetPersonalDataConfigUseCase,
    private val modifyAccountParamsUseCase: ModifyCustomerParamsUseCase,
    private val deleteCustomerBirthdateUseCase: DeleteCustomerBirthdateUseCase,
    private val remoteConfigManager: RemoteConfigManager,
    private val numberFormatter: NumberFormatter,
    private val analyticHelper: AnalyticsHelper,
) : ViewModel() {

    /**
     * The config is fetched at most once, when something first collects this flow. A failed fetch
     * becomes null through getOrNull, so the birthday field below never emits and state stays at
     * its initial Loading.
     */
    private val formConfigFlow: StateFlow<PersonalDataConfig?> =
        flow { emit(getPersonalDataConfigUseCase().getOrNull()) }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = null,
        )

    /**
     * This is the request status shared by both save paths. It also feeds the field validation, so
     * a server-side FormError is shown on the field itself.
     */
    private val modifyAccountState = MutableStateFlow<ModifyAccountState>(ModifyAccountState.Idle)

    /**
     * A new DateFieldState is built on each config or user emission. Entering a date is required
     * exactly when the config demands legal age 18.
     */
    private val birhtdayFieldFlow =
        combine(
            formConfigFlow.filterNotNull(),
            userRepository.user.filterIsInstance<LoggedUser>(),
        ) { formConfig, user ->
            DateFieldState(
                initialDate = user.birthDate,
                required = formConfig.birthdayField.legalAge18Required,
                validation = { data ->
                    combine(data, modifyAccountState) { dateState, modifyAccountState ->
                        when (modifyAccountState) {
                            is ModifyAccountState.FormError -> ErrorState.ServerError
                            else -> {
                                // This checks the entered date against the config's min and max
                                // bounds and the required flag.
                                validateDate(
                                    dateState = dateState,
                                    required = formConfig.birthdayField.legalAge18Required,
                                    minDate = formConfig.birthdayField.minDate,
                                    maxDate = formConfig.birthdayField.maxDate,
                                )
                            }
                        }
                    }
                },
            )
        }

    /**
     * combine emits only after every source has emitted once, so the Loading value given to
     * toState holds until both the user and the config have arrived.
     */
    val state: StateFlow<UiState> =
        combine(
            userRepository.user.filterIsInstance<LoggedUser>(),
            formConfigFlow,
            birhtdayFieldFlow,
            modifyAccountState,
        ) { user, formConfig, birthdayField, modifyAccountState ->
            if (formConfig == null) UiState.Loading
            else {
                UiState.ContentState(
                    birthdayField = birthdayField,
                    user = user,
                    modifyAccountState = modifyAccountState,
                )
            }
        }.toState(viewModelScope, UiState.Loading)

    /**
     * This does nothing unless the screen already shows content. A null birthday is passed through
     * unchanged to the modify use case.
     */
    private fun updateAccount(birthday: LocalDate? = null) =
        launch {
            val state = state.value as? UiState.ContentState ?: return@launch
            modifyAccountState.update { ModifyAccountState.Loading }

            // Both flags are read from the user as it was before the request, so the snackbar
            // reflects whether this save added a birthdate or replaced one.
            val hadBirthDate = state.user.birthDate != null
            val hadLoyalty = state.user.loyalty != null

            modifyAccountParamsUseCase(
                ModifyCustomerParamsUseCase.Param(
                    birthday = birthday,
                ),
            ).onSuccess {
                when (it) {
                    is ModifyAccountResult.AccountModified -> {
                        analyticHelper.logUpdatedPersonalData("birthdate")
                        // The first matching branch wins. A user who already had a birthdate gets
                        // the plain feedback even with loyalty. A user with loyalty and no
                        // previous birthdate who sets one gets a title plus a subtitle carrying
                        // the formatted likes amount from remote config.
                        val (title, subtitle) = when {
                            birthday != null && hadBirthDate -> {
                                // Birthday already exists, we update it
                                Message.StringResource(R.string.myAccount_myDetails_snackbar_birthday_feedback) to null
                            }

                            birthday != null && hadLoyalty -> {
                                // User had no birthday but has loyalty, we add it and show the likes reward
                                val likesAmount = numberFormatter.format(remoteConfigManager.getBirthdayLikesAmount())
                                Message.StringResource(R.string.myAccount_myDetails_snackbar_birthday_loyalty_title) to
                                    Message.StringResource(R.string.myAccount_myDetails_snackbar_birthday_loyalty_subtitle, likesAmount)
                            }

                            else -> {
                                // Birthday deleted, or added without loyalty
                                Message.StringResource(R.string.myAccount_myDetails_snackbar_birthday_feedback) to null
                            }
                        }

                        modifyAccountState.update {
                            ModifyAccountState.Success(
                                title = title,
                                subtitle = subtitle,
                            )
                        }
                    }
                    is ModifyAccountResult.ValidationErrors -> {
                        // A wrong verification password takes precedence over any other invalid
                        // field.
                        if (RegistryInputField.ModifyAccount.VerificationPassword in it.wrongFields) {
                            modifyAccountState.update {
                                ModifyAccountState.VerificationPassError
                            }
                        } else {
                            modifyAccountState.update {
                                // FormError also switches the field's validation to ServerError
                                // until the status changes.
                                ModifyAccountState.FormError
                            }
                        }
                    }
                    // When nothing was changed, the status simply returns to Idle and no snackbar
                    // is produced.
                    ModifyAccountResult.NoParamsToModify -> modifyAccountState.update { ModifyAccountState.Idle }
                }
            }.onFailure {
                // A failed call, as opposed to a validation result, always ends in GeneralError.
                modifyAccountState.update {
                    ModifyAccountState.GeneralError
                }
            }
        }

    /**
     * This is the entry point for saving.
     */
    fun updateBirthdate() =
        launch {
            val currentState = state.value as? UiState.ContentState ?: return@launch

            // Resetting to Idle first removes a previous FormError. The field validation then
            // judges only the entered date, so isValid below is not stuck on ServerError.
            modifyAccountState.update {
                ModifyAccountState.Idle
            }

            val birthday = currentState.birthdayField.dateState()

            // An empty field is treated as a request to delete the birthdate rather than to save
            // one.
            if (!birthday.hasEnteredData) {
                clearBirthdate()
                return@launch
            }

            // For an invalid date nothing is sent, and the status stays Idle.
            if (currentState.birthdayField.isValid()) {
                // updateAccount starts its own coroutine and reads state.value again before
                // sending.
                updateAccount(birthday.localDate)
            }
        }

    /**
     * Unlike updateAccount, this does not check for content state first.
     */
    private fun clearBirthdate() =
        viewModelScope.launch {
            modifyAccountState.value = ModifyAccountState.Loading

            // Every validation error maps to FormError here, with no separate check for the
            // verification password.
            deleteCustomerBirthdateUseCase().onSuccess {
                when (it) {
                    is ModifyAccountResult.AccountModified -> {
                        analyticHelper.logUpdatedPersonalData("birthdate")
                        modifyAccountState.update {
                            // Deleting always shows the same plain feedback title, with no loyalty
                            // subtitle.
                            ModifyAccountState.Success(
                                title = Message.StringResource(R.string.myAccount_myDetails_snackbar_birthday_feedback),
                            )
                        }
                    }
                    is ModifyAccountResult.ValidationErrors -> {
                        modifyAccountState.update { ModifyAccountState.FormError }
                    }
                    ModifyAccountResult.NoParamsToModify -> modifyAccountState.update { ModifyAccountState.Idle }
                }
            }.onFailure {
                // A failed delete call ends in GeneralError, the same as a failed update.
                modifyAccountState.update {
                    ModifyAccountState.GeneralError
                }
            }
        }
}
