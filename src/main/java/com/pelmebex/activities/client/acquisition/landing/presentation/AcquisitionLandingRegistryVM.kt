/*
 * Drives the registration form for a customer arriving from an acquisition landing, identified by
 * an external id and secret hash taken from saved state. The customer lookup, a configuration load
 * keyed on a retry flag, the latest account creation result, a progress flag and a password field
 * state are combined into one UI state. That state starts as Loading and becomes Form or Error
 * depending on whether the configuration loaded. Creating an account reads the current password
 * and phone info, rejects unusable input as a password validation error, and otherwise publishes
 * the use case result, which dismissError clears.
 */
package com.pelmebex.activities.client.acquisition.landing.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelmebex.activities.client.account.registry.domain.GetRegistryConfigUseCase
import com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation.module.RegistryRoute
import com.pelmebex.activities.client.acquisition.domain.model.ObfuscatedCustomer
import com.pelmebex.activities.client.config.domain.ServerVerifiableFieldState
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.customer.domain.usecase.create.ObfuscatedCreateAccountUseCase
import com.pelmebex.activities.utils.toState
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.logEvent
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.presentation.defaultPasswordFieldState
import com.pelmebex.core.util.RemoteConfigManager
import com.pelmebex.navigator.Navigator
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AcquisitionLandingRegistryVM @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val userRepository: UserRepository,
    private val getRegistryConfigUseCase: GetRegistryConfigUseCase,
    private val createAccountUseCase: ObfuscatedCreateAccountUseCase,
    private val navigator: Navigator,
    private val analyticsHelper: AnalyticsHelper,
    private val featureSwitch: FeatureSwitch,
    remoteConfigManager: RemoteConfigManager,
) : ViewModel() {

    /**
     * requireNotNull throws during construction when the navigation arguments lack either key, so
     * the screen cannot exist without both values.
     */
    private val externalId: String = requireNotNull(savedStateHandle[EXTERNAL_ID_KEY])
    private val secretHash: String = requireNotNull(savedStateHandle[SECRET_HASH_KEY])

    private val registerInProgress = MutableStateFlow(false)
    private val registerResult = MutableStateFlow<ObfuscatedCreateAccountUseCase.UseCaseResult?>(null)
    /**
     * Only changes of this value matter. A MutableStateFlow skips assigning an equal value, so
     * setting true repeatedly would not reload, while flipping it always emits.
     */
    private val retry = MutableStateFlow(false)

    private val createAccountResult: Flow<ObfuscatedCreateAccountUseCase.UseCaseResult?> =
        registerResult
            .onEach {
                // The event is logged as a side effect whenever a password validation error
                // reaches a collector of this flow.
                if (it is ObfuscatedCreateAccountUseCase.UseCaseResult.PasswordValidationError)
                    onPassValidationErrorAnalytics()
            }

    private val obfuscatedCustomer: StateFlow<ObfuscatedCustomer?> = flowOf(externalId to secretHash)
        .transform {
            val (customerId, secret) = it
            // On failure nothing is emitted, so the value stays at its null initial state and the
            // form shows an empty email.
            userRepository.getObfuscatedCustomer(customerId, secret)
                .onSuccess { customer -> emit(customer) }
                .onFailure { navigator.goBack() }
        }.toState(viewModelScope, null)

    /**
     * retry starts as false, so the configuration is fetched when this is first collected, and
     * again after each toggle.
     */
    private val createAccountConfiguration: Flow<Result<AccountFormConfiguration>> = retry.map {
        getRegistryConfigUseCase()
            .onSuccess {
                analyticsHelper.logEvent("landing_registry")
            }
            .map { AccountFormConfiguration(it.createAccountFormConfig, featureSwitch) }
    }

    /**
     * Failed loads are filtered out, so the password field keeps its default state until a
     * configuration arrives and supplies the password regex.
     */
    private val verificationPasswordFieldState = createAccountConfiguration
        .map { it.getOrNull() }
        .filterNotNull()
        .map { configuration ->
            ServerVerifiableFieldState(
                serverError = createAccountResult.map {
                    // The server error stays true only while the latest result is a password
                    // validation error, so clearing or replacing the result removes it.
                    it == ObfuscatedCreateAccountUseCase.UseCaseResult.PasswordValidationError
                },
                regex = { configuration.passwordRegex.pattern },
            )
        }
        .toState(viewModelScope, defaultPasswordFieldState())

    /**
     * combine waits for a first value from every source, and createAccountConfiguration emits only
     * after the fetch returns, so the UI stays Loading until then.
     */
    val state: StateFlow<LandingRegistryUiState> = combine(
        obfuscatedCustomer,
        createAccountConfiguration,
        createAccountResult,
        registerInProgress,
        verificationPasswordFieldState,
    ) { customer, configResult, result, inProgress, state ->
        configResult.fold(
            onSuccess = { configuration ->
                LandingRegistryUiState.Form(
                    headerImageUrl = remoteConfigManager.getAcquisitionLandingHeaderImage(),
                    whatsappEnabled = configuration.whatsappEnabled,
                    obfuscatedEmail = customer?.email.orEmpty(),
                    loading = inProgress,
                    registerActioResult = result,
                    passwordState = state,
                )
            },
            onFailure = {
                LandingRegistryUiState.Error
            }
        )
    }.toState(viewModelScope, LandingRegistryUiState.Loading)

    fun onCreateAccountClick() = viewModelScope.launch {
        // Snapshots of the current state are read at click time rather than waiting for new
        // emissions.
        val password = verificationPasswordFieldState.value
        val phoneInfo = obfuscatedCustomer.value?.phoneInfo

        // A missing phone number is reported the same way as an invalid password, so the form
        // shows the password error in both cases.
        if (!password.isValid() || phoneInfo == null) {
            registerResult.value = ObfuscatedCreateAccountUseCase.UseCaseResult.PasswordValidationError
            return@launch
        }

        registerInProgress.value = true

        val result = createAccountUseCase(
            externalId = externalId,
            password = password.stringValue,
            prefix = phoneInfo.prefix,
            mobileCountry = phoneInfo.countryIso,
            location = RegistryRoute.acquisitionLanding.analyticsLocation,
            secretHash = secretHash,
            origin = RegistryRoute.acquisitionLanding.origin,
        )

        registerInProgress.value = false
        // Publishing the result feeds both the form state and the password field's server error.
        registerResult.value = result
    }

    fun dismissError() {
        // Null hides the shown result and also clears the password server error derived from it.
        registerResult.value = null
    }

    fun sendPrivacyPolicyClickAnalytics() {
        analyticsHelper.logEvent("registry_landing_privacy_policy")
    }

    private fun onPassValidationErrorAnalytics() {
        analyticsHelper.logEvent("registry_landing_post_validation_pass")
    }

    fun onSkipClick() {
        analyticsHelper.logEvent("registry_landing_skip")
        navigator.goBack()
    }

    // Toggling the flag makes the registry configuration load again.
    fun retry() {
        retry.update { !it }
    }

    companion object {
        private const val EXTERNAL_ID_KEY = "externalId"
        private const val SECRET_HASH_KEY = "secretHash"
    }
}
