/*
 * Drives an account personalization form with name, postal code and birthday fields, and submits
 * the entered values to modify the customer. The form config is fetched once and turned into three
 * field-state flows. These flows are combined with the submission progress through calculate into
 * the public UiState. submit reads the current UiState, checks the fields, logs an analytics event
 * and calls the modify use case. The result updates processState and, on validation errors,
 * serverErrorListState, which the field flows watch to show server-side errors.
 */
package com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelmebex.activities.client.account.registry.domain.GetRegistryConfigUseCase
import com.pelmebex.activities.client.account.registry.domain.model.ModifyAccountResult
import com.pelmebex.activities.client.account.registry.domain.model.RegistryInputField
import com.pelmebex.activities.client.account.registry.domain.personalizeaccount.PersonalizeAccountFormConfig
import com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.logSubmitPersonalizationEvent
import com.pelmebex.activities.client.config.domain.ServerVerifiableFieldState
import com.pelmebex.activities.client.date.DateFieldState
import com.pelmebex.activities.client.date.validateDate
import com.pelmebex.activities.customer.domain.usecase.modify.ModifyCustomerUseCase
import com.pelmebex.activities.utils.toState
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.core.client.preferences.datastore.domain.Gender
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
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.withIndex
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

class AccountPersonalizationViewModel @Inject constructor(
    private val getRegistryConfigUseCase: GetRegistryConfigUseCase,
    private val modifyAccountUseCase: ModifyCustomerUseCase,
    private val analyticsHelper: AnalyticsHelper,
) : ViewModel() {

    /**
     * Submission progress: Loading while a request runs, then Success, Error or back to Idle;
     * resetProcessState returns it to Idle.
     */
    private val processState = MutableStateFlow<PersonalizationProcessState>(
        PersonalizationProcessState.Idle,
    )

    /**
     * Fields the server rejected on the last submit; each field flow checks its own entry here to
     * flag a server error.
     */
    private val serverErrorListState = MutableStateFlow(emptySet<RegistryInputField.ModifyAccount>())

    /**
     * Fetches the config once, when first collected; a failed fetch yields null, and nothing here
     * fetches again.
     */
    private val personalizationState: StateFlow<PersonalizeAccountFormConfig?> = flow {
        emit(getRegistryConfigUseCase().getOrNull()?.personalizeAccountFormConfig)
    }.stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        null,
    )

    /**
     * The name field is always required, whatever the config says.
     */
    private val nameFieldStateFlow: Flow<VerifiableFieldState> = personalizationState.map {
        ServerVerifiableFieldState(
            optional = false,
            serverError = serverErrorListState.map { errorFields -> errorFields.contains(RegistryInputField.ModifyAccount.Name) },
            regex = { it?.nameField?.regex ?: "" },
        )
    }

    /**
     * With a null config or a disabled postal code field, the field is optional; it is required
     * only when the config enables it.
     */
    private val postalCodeFieldStateFlow: Flow<VerifiableFieldState> = personalizationState.map {
        ServerVerifiableFieldState(
            optional = it?.postalCodeField?.enabled != true,
            serverError = serverErrorListState.map { errorFields -> errorFields.contains(RegistryInputField.ModifyAccount.PostalCode) },
            regex = { it?.postalCodeField?.regex ?: "" },
        )
    }

    /**
     * filterNotNull means this flow never emits while the config is null, so the combined state
     * cannot leave its initial Loading value in that case.
     */
    private val birhtdayFieldFlow = personalizationState.filterNotNull().map {
        DateFieldState(
            required = it.birthdayField.legalAge18Required,
            validation = { dateFlow ->
                dateFlow.withIndex().onEach { (index, _) ->
                    if (index > 0) {
                        serverErrorListState.update { errors -> errors - RegistryInputField.ModifyAccount.Birthday }
                    }
                }.map { indexed -> indexed.value }.combine(serverErrorListState) { date, errors ->
                    if (errors.contains(RegistryInputField.ModifyAccount.Birthday)) {
                        ErrorState.ServerError
                    } else {
                        validateDate(
                            dateState = date,
                            required = it.birthdayField.legalAge18Required,
                            minDate = it.birthdayField.minDate,
                            maxDate = it.birthdayField.maxDate,
                        )
                    }
                }
            },
        )
    }

    /**
     * combine emits only after all five sources have emitted at least once; until then the state
     * stays Loading.
     */
    val state: StateFlow<UiState> = combine(
        nameFieldStateFlow,
        postalCodeFieldStateFlow,
        processState,
        personalizationState,
        birhtdayFieldFlow,
        ::calculate,
    ).toState(viewModelScope, UiState.Loading)

    fun submit(gender: Gender?): Job = viewModelScope.launch {
        // Requires the state to already be Content; called during Loading, this cast throws inside
        // the launched coroutine.
        val state = state.value as UiState.Content
        val nameFieldState = state.nameFieldState
        val postalCodeFieldState = state.postalCodeFieldState
        val birthdate = state.birthdateFieldState.dateState().localDate
        val isBirthdateFieldValid = state.birthdateFieldState.isValid()
        // If any field is invalid, progress returns to Idle and no request is made.
        if (!validateAll(nameFieldState, postalCodeFieldState) || !isBirthdateFieldValid) {
            processState.update { PersonalizationProcessState.Idle }
            return@launch
        }
        val name = nameFieldState.text.toString()
        val postalCode = postalCodeFieldState.text.toString()

        // Set before the analytics call and the request, so the UI shows progress for both.
        processState.update { PersonalizationProcessState.Loading }

        analyticsHelper.logSubmitPersonalizationEvent(
            name = name,
            showBirthday = personalizationState.first()?.showBirthdayField == true,
            showPostalCode = personalizationState.first()?.postalCodeField?.enabled == true,
            postalCode = postalCode,
            gender = gender,
            birthday = birthdate,
        )

        // Empty text is sent as null, so an empty postal code "" becomes postalCode = null.
        val param = ModifyCustomerUseCase.Param(
            name = name.takeIf { name.isNotEmpty() },
            postalCode = postalCode.takeIf { postalCode.isNotEmpty() },
            birthday = birthdate,
            gender = gender,
        )

        modifyAccountUseCase(param).onSuccess { modifiedAccount ->
            when (modifiedAccount) {
                is ModifyAccountResult.AccountModified -> {
                    processState.update {
                        PersonalizationProcessState.Success
                    }
                }

                is ModifyAccountResult.ValidationErrors -> {
                    // Replaces the whole set, so fields fixed since the last submit lose their
                    // server error.
                    serverErrorListState.update { modifiedAccount.wrongFields.toSet() }
                    processState.update {
                        PersonalizationProcessState.Idle
                    }
                }

                is ModifyAccountResult.NoParamsToModify -> {
                    processState.update {
                        PersonalizationProcessState.Success
                    }
                }
            }
        }.onFailure {
            // Any failure of the use case call ends in the generic Error state.
            processState.update {
                PersonalizationProcessState.Error()
            }
        }
    }

    /**
     * Lets the UI clear Success or Error once it has handled them.
     */
    fun resetProcessState(): Job = viewModelScope.launch {
        processState.update { PersonalizationProcessState.Idle }
    }
}
