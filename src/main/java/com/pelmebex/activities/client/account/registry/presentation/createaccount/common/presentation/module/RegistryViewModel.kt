/*
 * Backs a create-account form: it loads the form configuration, builds a validation state for each
 * input field, merges everything into one ViewState and submits the account. Configuration, user
 * checkbox choices, the chosen phone prefix and the submission status live in separate flows. They
 * are combined reactively, so any change in one of them re-emits the whole view state. The
 * submission status in registryProcessState is also read by every field's validation, so
 * server-side field errors appear on the matching input. Until a configuration loads successfully,
 * the view state is ErrorLoadingForm; retryLoadForm triggers another load.
 */
package com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation.module

import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.pelmebex.activities.client.account.registry.domain.GetRegistryConfigUseCase
import com.pelmebex.activities.client.account.registry.domain.createaccount.CreateAccountFormConfig
import com.pelmebex.activities.client.account.registry.domain.model.CreateAccountResult
import com.pelmebex.activities.client.account.registry.domain.model.PhoneModel
import com.pelmebex.activities.client.account.registry.domain.model.RegistryInputField
import com.pelmebex.activities.client.account.registry.domain.model.UserAccountModel
import com.pelmebex.activities.client.account.registry.presentation.createaccount.common.analytic.onBirthdateError
import com.pelmebex.activities.client.account.registry.presentation.createaccount.common.analytic.onEmailError
import com.pelmebex.activities.client.account.registry.presentation.createaccount.common.analytic.onFormsAndNewsletterLoaded
import com.pelmebex.activities.client.account.registry.presentation.createaccount.common.analytic.onPassError
import com.pelmebex.activities.client.account.registry.presentation.createaccount.common.analytic.onPhoneError
import com.pelmebex.activities.client.account.registry.presentation.createaccount.common.analytic.onPrivacyPolicyClick
import com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation.InputFieldsState
import com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation.RegisterChecksState
import com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation.RegistryProcessState
import com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation.SimplyCreateAccountForm
import com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation.ViewState
import com.pelmebex.activities.client.config.domain.ServerVerifiableFieldState
import com.pelmebex.activities.client.date.DateFieldState
import com.pelmebex.activities.client.date.validateDate
import com.pelmebex.activities.client.date.defaultDateFieldState
import com.pelmebex.activities.client.help.domain.PrivacyPolicyUrl
import com.pelmebex.activities.client.help.domain.TRPrivacyPolicyUrl
import com.pelmebex.activities.client.help.domain.usecase.GetUrlUseCase
import com.pelmebex.activities.client.phoneprefixes.domain.model.PhonePrefixModel
import com.pelmebex.activities.customer.domain.usecase.create.CreateAccountUseCase
import com.pelmebex.activities.genesiswebviews.presentation.WebviewGenesisActivity
import com.pelmebex.activities.utils.toMutableState
import com.pelmebex.activities.utils.toState
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.trackExperiment
import com.pelmebex.core.abtesting.Experiment
import com.pelmebex.core.abtesting.StandardABCVariant
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.presentation.defaultEmailFieldState
import com.pelmebex.core.presentation.defaultFieldState
import com.pelmebex.core.presentation.defaultPasswordFieldState
import com.pelmebex.core.util.launch
import com.pelmebex.navigator.Navigator
import com.pelmebex.ui.foundation.input.text.ErrorState
import com.pelmebex.ui.foundation.input.text.VerifiableFieldState
import com.pelmebex.ui.foundation.input.text.validateAll
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import timber.log.Timber
import javax.inject.Inject

@HiltViewModel
class RegistryViewModel @Inject constructor(
    private val getRegistryConfigUseCase: GetRegistryConfigUseCase,
    private val createAccountUseCase: CreateAccountUseCase,
    private val getUrlUseCase: GetUrlUseCase,
    private val featureSwitch: FeatureSwitch,
    private val navigator: Navigator,
    private val analyticsHelper: AnalyticsHelper,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * The route supplies the origin sent with account creation and the analytics location exposed
     * at the bottom of the class.
     */
    private val route: RegistryRoute = savedStateHandle.toRoute<RegistryRoute>() ?: RegistryRoute.registry

    /**
     * Shared submission status. The view state exposes it, and each field flow maps it to decide
     * whether that field shows a server error, so every update here reaches both.
     */
    private val registryProcessState = MutableStateFlow<RegistryProcessState>(RegistryProcessState.Idle)

    /**
     * Only changes to this value matter, not the value itself. A MutableStateFlow ignores a value
     * equal to the current one, so retryLoadForm() flips it to force a new emission. The initial
     * false drives the first load.
     */
    private val retryLoadForm = MutableStateFlow(false)

    // Reloads the form configuration every time the retry flag is toggled
    private val configurationFlow: StateFlow<CreateAccountFormConfig?> = retryLoadForm
        .map { getRegistryConfigUseCase.invoke().getOrNull()?.createAccountFormConfig }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = null,
        )

    /**
     * Seeded from each loaded configuration: the WhatsApp default comes from the field's value,
     * and the newsletter default from the config. privacyPolicy keeps RegisterChecksState's own
     * default. The toggle methods below then overwrite these values.
     */
    private val registerChecks: MutableStateFlow<RegisterChecksState> =
        configurationFlow.filterNotNull()
            .map {
                RegisterChecksState(
                    whatsapp = it.whatsAppField.value,
                    newsletter = it.defaultNewsletterSubscription,
                )
            }
            .toMutableState(
                scope = viewModelScope,
                initialValue = RegisterChecksState(),
            )

    private val selectedPrefixModel = MutableStateFlow<PhonePrefixModel?>(null)

    /**
     * Each loaded config produces a new field state. Its regex comes from the config, and it shows
     * a server error whenever registryProcessState reports Email as wrong.
     */
    private val emailFieldStateFlow: Flow<VerifiableFieldState> = configurationFlow.filterNotNull().map { config ->
        ServerVerifiableFieldState(
            serverError = registryProcessState.map { it.containError(RegistryInputField.CreateAccount.Email) },
            regex = { config.emailField.regex },
        )
    }

    /**
     * Same pattern as email, keyed on the Password field and the config's password regex.
     */
    private val passwordFieldStateFlow: Flow<VerifiableFieldState> = configurationFlow.filterNotNull().map { config ->
        ServerVerifiableFieldState(
            serverError = registryProcessState.map { it.containError(RegistryInputField.CreateAccount.Password) },
            regex = { config.passwordField.regex },
        )
    }

    /**
     * Same pattern as email. Here the config is the implicit it and the process state is named
     * state, so the two lambdas don't shadow each other.
     */
    private val phoneFieldStateFlow: Flow<VerifiableFieldState> = configurationFlow.filterNotNull()
        .map {
            ServerVerifiableFieldState(
                serverError = registryProcessState.map { state -> state.containError(RegistryInputField.CreateAccount.Mobile) },
                regex = { it.mobileField.regex },
            )
        }

    /**
     * The legal-age flag is used both for required and inside validation, so the field is
     * mandatory exactly when the config demands legal age.
     */
    private val birhtdayFieldFlow: Flow<DateFieldState> = configurationFlow.filterNotNull()
        .map { config ->
            DateFieldState(
                required = config.birthdayField.legalAge18Required,
                validation = { birthdayFlow ->
                    birthdayFlow.combine(registryProcessState) { dateState, processState ->
                        if (processState.containError(RegistryInputField.CreateAccount.Birthday)) {
                            // A server-reported birthday error takes priority over local
                            // validation for as long as the process state lists Birthday.
                            ErrorState.ServerError
                        } else {
                            // Local check against the config's required flag and min/max dates. It
                            // runs again on every change to the entered date or to the process
                            // state.
                            validateDate(
                                dateState = dateState,
                                required = config.birthdayField.legalAge18Required,
                                minDate = config.birthdayField.minDate,
                                maxDate = config.birthdayField.maxDate,
                            )
                        }
                    }
                },
            )
        }
    /**
     * combine emits only once all four field flows have emitted, which needs a non-null config.
     * Until then the default field states below are used.
     */
    private val inputFieldState = combine(
        emailFieldStateFlow,
        passwordFieldStateFlow,
        phoneFieldStateFlow,
        birhtdayFieldFlow,
    ) { emailFieldState, passwordFieldState, phoneFieldState, birthday ->
        InputFieldsState(
            email = emailFieldState,
            password = passwordFieldState,
            phone = phoneFieldState,
            birthday = birthday,
        )
    }.toState(
        scope = viewModelScope,
        initial = InputFieldsState(
            email = defaultEmailFieldState(),
            password = defaultPasswordFieldState(),
            phone = defaultFieldState(),
            birthday = defaultDateFieldState(),
        ),
    )

    /**
     * Single UI state that the screen renders. onCreateAccountClick also reads it as the source of
     * truth for submission.
     */
    val state = combine(
        configurationFlow,
        inputFieldState,
        selectedPrefixModel,
        registerChecks,
        registryProcessState,
    ) { registryFormConfig, inputFields, selectedPrefix, checks, process ->
        if (registryFormConfig == null) return@combine ViewState.ErrorLoadingForm
        // The feature switch overrides user choices. For example, with hideSubscriptionBtn true
        // and checks.whatsapp true, whatsappChecked is false, so the account is created with
        // whatsappSubscription false. WhatsApp is offered only if the config enables it and the
        // experiment variant is not OldVariant. The prefix falls back to the config default until
        // the user picks one.
        ViewState.Form(
            form = SimplyCreateAccountForm(registryFormConfig),
            emailFieldState = inputFields.email,
            passwordFieldState = inputFields.password,
            phoneFieldState = inputFields.phone,
            birthdayFieldState = inputFields.birthday,
            newsletterEnabled = !featureSwitch.hideSubscriptionBtn(),
            newsletterChecked = if (featureSwitch.hideSubscriptionBtn()) false else checks.newsletter,
            whatsappEnabled = registryFormConfig.whatsAppField.enabled &&
                    featureSwitch.whatsappVariant != StandardABCVariant.OldVariant,
            whatsappChecked = if (featureSwitch.hideSubscriptionBtn()) false else checks.whatsapp,
            privacyPolicyConsentChecked = checks.privacyPolicy,
            prefix = selectedPrefix ?: registryFormConfig.defaultMobilePrefix,
            prefixList = registryFormConfig.prefixes,
            showPrivacyPolicyCheck = registryFormConfig.showPrivacyPolicyCheckField,
            registryProcessState = process,
        )
    }.toState(
        scope = viewModelScope,
        initial = ViewState.Loading,
    )

    init {
        // This collection is a subscriber of configurationFlow, so it also starts the lazily
        // shared load. Every successful config emission logs the loaded event, including reloads
        // after a retry.
        launch {
            configurationFlow
                .filterNotNull()
                .collect { config ->
                    analyticsHelper.onFormsAndNewsletterLoaded()
                    // The WhatsApp experiment is tracked only when the config enables the WhatsApp
                    // field.
                    if (config.whatsAppField.enabled) {
                        analyticsHelper.trackExperiment(Experiment.RegistryWhatsapp)
                    }
                }
        }

        analyticsHelper.extraData.pushAll()
    }

    fun onNewsletterChecked(checked: Boolean) {
        // Only registerChecks changes; the state flow recombines and re-emits the form.
        registerChecks.update {
            it.copy(newsletter = checked)
        }
    }

    fun onWhatsAppChecked(checked: Boolean) {
        registerChecks.update {
            it.copy(whatsapp = checked)
        }
    }

    /**
     * This value decides whether submission passes the consent check when showPrivacyPolicyCheck
     * is true.
     */
    fun onPrivacyPolicyChecked(checked: Boolean) {
        registerChecks.update {
            it.copy(privacyPolicy = checked)
        }
    }

    fun removePrivacyPolicyError() {
        // Resets to Idle whatever the current status is, so any field server errors disappear as
        // well.
        registryProcessState.update { RegistryProcessState.Idle }
    }

    fun onPhonePrefixChange(prefix: PhonePrefixModel) {
        // Once set, this prefix replaces the config's default prefix in the view state and in the
        // submitted phone.
        selectedPrefixModel.update { prefix }
    }

    fun onCreateAccountClick(fromCheckout: Boolean = false) = launch {
        // Nothing happens while the state is Loading or ErrorLoadingForm.
        val currentState = state.value as? ViewState.Form ?: return@launch
        val emailFieldState = currentState.emailFieldState
        val passwordFieldState = currentState.passwordFieldState
        val phoneFieldState = currentState.phoneFieldState
        val birthdayFieldState = currentState.birthdayFieldState

        // The birthday is checked on its own because validateAll takes only the three verifiable
        // fields. Both results are computed before the combined check, so one failure never skips
        // the other validation.
        val isBirthdayValid = birthdayFieldState.isValid()

        val areFieldsValid = validateAll(
            emailFieldState,
            passwordFieldState,
            phoneFieldState,
        )

        if (!areFieldsValid || !isBirthdayValid) {
            return@launch
        }

        // Consent is required only when the config shows the checkbox. If it is missing, the
        // submission stops with PrivacyPolicyError and no request is made.
        if (currentState.showPrivacyPolicyCheck && !currentState.privacyPolicyConsentChecked) {
            registryProcessState.update { RegistryProcessState.PrivacyPolicyError }
            return@launch
        }

        // Loading is set only after all local checks pass, so rejected clicks never show a
        // spinner.
        registryProcessState.update { RegistryProcessState.Loading }

        // Values come from the current view state, so the subscriptions sent are the effective
        // ones after feature-switch overrides, not the raw checkbox values.
        val userAccountData = UserAccountModel(
            email = emailFieldState.stringValue,
            mobile = PhoneModel(
                value = phoneFieldState.stringValue,
                prefix = currentState.prefix.prefix,
                isoCountry = currentState.prefix.countryIso,
            ),
            password = passwordFieldState.stringValue,
            newsletterSubscription = currentState.newsletterChecked,
            whatsappSubscription = currentState.whatsappChecked,
            birthday = birthdayFieldState.dateState().localDate,
        )

        // The route origin is sent as text with the request.
        createAccountUseCase.invoke(
            userAccount = userAccountData,
            origin = route.origin.toString(),
            fromCheckout = fromCheckout,
        ).onSuccess { result ->
            when (result) {
                is CreateAccountResult.AccountCreated -> {
                    registryProcessState.update { RegistryProcessState.Success }
                }

                is CreateAccountResult.ValidationErrors -> {
                    invalidInputFieldFromServer(result.wrongFields)
                }

                // An existing email is shown as a general error, not as a server error on the
                // email field.
                CreateAccountResult.EmailAlreadyExists -> {
                    showGenericError()
                }
            }
        }.onFailure { showGenericError() }
    }

    /**
     * Maps a server rejection to ServerError with the set of wrong fields. A set removes duplicate
     * fields, but an analytics event still fires for every list entry. For example, [Email, Email,
     * Mobile] sends onEmailError twice and onPhoneError once, and yields ServerError({Email,
     * Mobile}).
     */
    private fun invalidInputFieldFromServer(wrongFields: List<RegistryInputField.CreateAccount>) {
        val inputFields = mutableSetOf<RegistryInputField.CreateAccount>()

        wrongFields.forEach {
            when (it) {
                RegistryInputField.CreateAccount.Birthday -> {
                    inputFields.add(RegistryInputField.CreateAccount.Birthday)
                    analyticsHelper.onBirthdateError()
                }

                RegistryInputField.CreateAccount.Email -> {
                    inputFields.add(RegistryInputField.CreateAccount.Email)
                    analyticsHelper.onEmailError()
                }

                RegistryInputField.CreateAccount.Password -> {
                    inputFields.add(RegistryInputField.CreateAccount.Password)
                    analyticsHelper.onPassError()
                }

                RegistryInputField.CreateAccount.Mobile -> {
                    inputFields.add(RegistryInputField.CreateAccount.Mobile)
                    analyticsHelper.onPhoneError()
                }
            }
        }

        // An empty list moves the state from Loading back to Idle, so the form becomes usable
        // again without any error shown.
        if (inputFields.isNotEmpty()) {
            registryProcessState.update { RegistryProcessState.ServerError(inputFields) }
        } else {
            registryProcessState.update { RegistryProcessState.Idle }
        }
    }

    fun sendPrivacyPolicyClickAnalytics() {
        analyticsHelper.onPrivacyPolicyClick()
    }

    /**
     * The same GeneralError status is used for a request failure and for an existing email.
     */
    private fun showGenericError() {
        registryProcessState.update { RegistryProcessState.GeneralError }
    }

    fun clearGeneralError() {
        registryProcessState.update { RegistryProcessState.Idle }
    }

    /**
     * Acts only on ServerError and removes just the given field. For example, clearing Email from
     * ServerError({Email, Mobile}) leaves ServerError({Mobile}). Removing the last field leaves
     * ServerError with an empty set, not Idle.
     */
    private fun removeServerError(inputField: RegistryInputField.CreateAccount) {
        registryProcessState.update { current ->
            if (current is RegistryProcessState.ServerError) {
                current.copy(
                    wrongFields = current.wrongFields.filter { it != inputField }.toSet(),
                )
            } else {
                current
            }
        }
    }

    /**
     * Flips the flag so the configuration flow sees a new value and loads again.
     */
    fun retryLoadForm() {
        retryLoadForm.update { !it }
    }

    /**
     * Fetches the privacy policy URL and opens it in a web view. A failure is only logged at debug
     * level, and nothing changes on screen.
     */
    fun openPrivacyPolicyWebView() = launch {
        getUrlUseCase.invoke(GetUrlUseCase.Params(PrivacyPolicyUrl)).onSuccess {
            with(WebviewGenesisActivity) {
                navigator.openWebViewGenesis(it)
            }
        }
        .onFailure {
            Timber.d(it, "Error getting privacy policy url")
        }
    }

    /**
     * Same flow as openPrivacyPolicyWebView, but the URL is looked up with the TRPrivacyPolicyUrl
     * key.
     */
    fun openPrivacyPolicyPDF() = launch {
        getUrlUseCase.invoke(GetUrlUseCase.Params(TRPrivacyPolicyUrl)).onSuccess {
            with(WebviewGenesisActivity) {
                navigator.openWebViewGenesis(it)
            }
        }
        .onFailure {
            Timber.d(it, "Error getting privacy policy url")
        }
    }

    /**
     * Each clear method removes only its own field from a ServerError; statuses other than
     * ServerError are left unchanged.
     */
    fun clearEmailError() {
        removeServerError(RegistryInputField.CreateAccount.Email)
    }

    fun clearPassError() {
        removeServerError(RegistryInputField.CreateAccount.Password)
    }

    fun clearPhoneError() {
        removeServerError(RegistryInputField.CreateAccount.Mobile)
    }

    fun clearBirthDateError() {
        removeServerError(RegistryInputField.CreateAccount.Birthday)
    }

    /**
     * Read through to the route on every access.
     */
    val analyticsLocation: String
        get() = route.analyticsLocation
}
