/*
 * Drives the landing registry screen, where a customer identified by an external id and secret
 * hash sets a password to create an account. On creation, three coroutines load the form config
 * with local settings, the customer record and a header image, each into its own MutableStateFlow.
 * These combine into initialLoadState, which is combined again with the error, in-progress and
 * created flags to form viewState, the one stream the UI observes. onCreateAccountClick needs the
 * customer record loaded first, checks the password against the form regex, then calls the
 * create-account use case and maps its outcome onto those flags.
 */
package com.pelmebex.activities.client.acquisition.landing.presentation.registry

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelmebex.activities.client.account.registry.domain.GetRegistryConfigUseCase
import com.pelmebex.activities.client.acquisition.domain.model.ObfuscatedCustomerModel
import com.pelmebex.activities.client.acquisition.landing.domain.AcquisitionLandingAnalytics
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.customer.domain.usecase.create.CreateObfuscatedAccountUseCase
import com.pelmebex.activities.utils.toState
import com.pelmebex.core.util.RemoteConfigManager
import com.pelmebex.settings.data.local.LocalSettingsRepository
import com.pelmebex.settings.domain.Settings
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Sent as registrySource with every account creation request from this screen.
 */
internal const val LANDIND_REGISTRY_LOCATION = "landing_registry"

internal class RegistryVM @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val settingsRepository: LocalSettingsRepository,
    private val getRegistryConfigUseCase: GetRegistryConfigUseCase,
    private val userRepository: UserRepository,
    private val createAccountUseCase: CreateObfuscatedAccountUseCase,
    private val acquisitionLandingAnalytics: AcquisitionLandingAnalytics,
    remoteConfigManager: RemoteConfigManager,
) : ViewModel() {

    /**
     * Both ids are read once from the saved state arguments and reused for loading the customer
     * and for account creation.
     */
    private val externalId: String = savedStateHandle.get<String>("externalId") ?: ""
    private val secretHash: String = savedStateHandle.get<String>("secretHash") ?: ""

    /**
     * Each load result lives in its own nullable flow that stays null until its loader writes it.
     */
    private val form = MutableStateFlow<ViewState.OfuscatedAccountForm?>(null)
    private val obfuscatedCustomerModel = MutableStateFlow<ObfuscatedCustomerModel?>(null)
    private val settings = MutableStateFlow<Settings?>(null)
    private val errorState = MutableStateFlow<ViewError?>(null)
    private val isRegisterInProgress = MutableStateFlow(false)
    private val accountCreated = MutableStateFlow(false)
    private val headerImageUrl = MutableStateFlow("")

    private val initialLoadState: StateFlow<ViewState> = combine(
        form,
        settings,
        obfuscatedCustomerModel,
        headerImageUrl,
        ::calculate,
    ).toState(viewModelScope, ViewState.Loading)

    /**
     * Second stage: the loaded content is combined with the transient error, progress and success
     * flags, so a change to any of them recomputes the state; both stages start as Loading.
     */
    val viewState: StateFlow<ViewState> = combine(
        initialLoadState,
        errorState,
        isRegisterInProgress,
        accountCreated,
        ::calculate,
    ).toState(viewModelScope, ViewState.Loading)

    /**
     * The three launches run concurrently and may finish in any order, so the state fills in as
     * each result arrives.
     */
    init {
        loadRegistryFrom()
        loadUserInfo()
        viewModelScope.launch {
            headerImageUrl.value = remoteConfigManager.getAcquisitionLandingHeaderImage()
        }
        acquisitionLandingAnalytics.sendScreenName()
    }

    private fun loadUserInfo() {
        viewModelScope.launch {
            userRepository.getObfuscatedCustomer(externalId, secretHash)
                .onSuccess { obfuscatedCustomerModel.value = it }
                .onFailure {
                    Timber.e(it)
                    // A failed customer load shows the same Loading error as a failed form config
                    // load.
                    errorState.value = ViewError.Loading
                }
        }
    }

    private fun loadRegistryFrom() {
        viewModelScope.launch {
            // Settings are stored before the config request, so they are present even when the
            // config request fails.
            settings.value = settingsRepository.get()

            getRegistryConfigUseCase()
                .onSuccess {
                    form.value = ViewState.OfuscatedAccountForm(it.createAccountFormConfig)
                    acquisitionLandingAnalytics.onFormLoaded()
                }
                .onFailure {
                    Timber.e(it)
                    errorState.value = ViewError.Loading
                }
        }
    }

    /**
     * Does nothing until the customer record has loaded, since the request needs its phone prefix
     * and country ISO.
     */
    fun onCreateAccountClick(password: String) {
        obfuscatedCustomerModel.value?.let { customer ->
            val passwordRegex = form.value?.passwordAttrs?.regex
            // Local check against the regex from the form config; on a mismatch no request is
            // sent.
            if (!Pattern.matches(passwordRegex, password)) {
                onPassValidationErrorAnalytics()
                errorState.value = ViewError.PassValidation
            } else {
                // Set before launching so the UI can show progress; both the success and failure
                // paths reset it.
                isRegisterInProgress.value = true

                viewModelScope.launch {
                    createAccountUseCase(
                        CreateObfuscatedAccountUseCase.Param(
                            externalId = externalId,
                            password = password,
                            prefix = customer.phoneInfo.prefix,
                            phoneIso = customer.phoneInfo.countryIso,
                            registrySource = LANDIND_REGISTRY_LOCATION,
                            secretHash = secretHash,
                        )
                    ).onSuccess {
                        isRegisterInProgress.value = false

                        // Only AccountCreated sets the success flag; the use case can still report
                        // a password error after the local regex check passed.
                        when (it) {
                            CreateObfuscatedAccountUseCase.UseCaseResult.AccountCreated -> {
                                accountCreated.value = true
                            }
                            CreateObfuscatedAccountUseCase.UseCaseResult.EmailAreadyExist -> {
                                errorState.value = ViewError.ExistingEmail
                            }
                            CreateObfuscatedAccountUseCase.UseCaseResult.PasswordValidationError -> {
                                onPassValidationErrorAnalytics()
                                errorState.value = ViewError.PassValidation
                            }
                            else -> {
                                // Any other result falls back to the generic creation error.
                                errorState.value = ViewError.GenericErrorCreatingAccount
                            }
                        }
                    }.onFailure {
                        errorState.value = ViewError.GenericErrorCreatingAccount
                        isRegisterInProgress.value = false
                    }
                }
            }
        }
    }

    /**
     * errorState holds a single error, so a newer one replaces an older one until this clears it.
     */
    fun dismissError() {
        errorState.value = null
    }

    fun sendPrivacyPolicyClickAnalytics() {
        acquisitionLandingAnalytics.onPrivacyPolicyClick()
    }

    private fun onPassValidationErrorAnalytics() {
        acquisitionLandingAnalytics.onPassError()
    }

    fun onSkipClick() {
        acquisitionLandingAnalytics.onSkipClick()
    }
}
