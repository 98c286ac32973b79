/*
 * Drives the onboarding screen by exposing the saved country, language and flag as UI state, and
 * by turning user actions into one-shot side effects or direct navigator calls. Actions launch
 * coroutines on viewModelScope. The paths to home or line selection first record onboarding
 * completion through the domain service and only then navigate. On creation it also checks once
 * whether consents must be asked.
 */
package com.pelmebex.activities.onboarding.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelmebex.activities.consent.domain.repository.ConsentRepository
import com.pelmebex.activities.onboarding.domain.service.OnboardingDomainService
import com.pelmebex.activities.onboarding.presentation.navigation.navigateToConsent
import com.pelmebex.activities.onboarding.presentation.navigation.navigateToLineSelection
import com.pelmebex.activities.onboarding.presentation.state.VideoOnBoardingUiState
import com.pelmebex.activities.utils.onNull
import com.pelmebex.activities.utils.toState
import com.pelmebex.navigator.Navigator
import com.pelmebex.settings.domain.SettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class OnboardingVM @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val onboardingDomainService: OnboardingDomainService,
    internal val navigator: Navigator,
    consentRepository: ConsentRepository,
) : ViewModel() {


    /**
     * With no replay or buffer, emit suspends until current collectors receive the event, and an
     * event emitted while nothing collects is lost.
     */
    private val _sideEffect = MutableSharedFlow<SideEffect>()
    val sideEffect: SharedFlow<SideEffect> = _sideEffect.asSharedFlow()

    /**
     * The default true lets the user dismiss the chooser; the missing-settings path passes false.
     */
    private fun navigateToChooseCountry(isCancellable: Boolean = true): Job = viewModelScope.launch {
        _sideEffect.emit(SideEffect.OpenChooseCountry(isCancellable))
    }

    /**
     * Completion is recorded before OpenHome is emitted, so it is already stored when the home
     * screen is requested.
     */
    fun openHome(): Job = viewModelScope.launch {
        onboardingDomainService.onboardingCompleted()
        _sideEffect.emit(SideEffect.OpenHome)
    }

    fun openLineSelector(showBack: Boolean = false) {
        viewModelScope.launch {
            onboardingDomainService.onboardingCompleted()
            navigator.navigateToLineSelection(showBack)
        }
    }

    /**
     * The onNull block opens the chooser as non-cancellable, so the user must pick a country;
     * Empty is the value toState starts with.
     */
    val state: StateFlow<VideoOnBoardingUiState> = settingsRepository.settingsOrNull.onNull {
        navigateToChooseCountry(isCancellable = false)
    }.map {
        VideoOnBoardingUiState.Result(
            it.id.countryId,
            it.country.label,
            it.language.label,
            it.flagUrl,
            it.mng,
        )
    }.toState(viewModelScope, VideoOnBoardingUiState.Empty)

    init {
        viewModelScope.launch {
            // Only the first emitted value is read, so later changes to the consent requirement do
            // not reopen the consent screen.
            if (consentRepository.getNeededToAskForConsentsFlow().first()) {
                navigator.navigateToConsent()
            }
        }
    }

    fun openChooseCountry() {
        navigateToChooseCountry()
    }

    fun onClickLogin(): Job = viewModelScope.launch {
        _sideEffect.emit(SideEffect.OpenLogin)
    }

    fun onClickLater(): Job = viewModelScope.launch {
        // Missing settings throw inside the coroutine instead of returning quietly.
        val settings = settingsRepository.getOrNull() ?: throw IllegalArgumentException(
            "You shouldn't be able to reach this point if no country is selected."
        )
        // Example: two lines open the selector with a back button; one line goes straight home.
        if (settings.lines.size > 1) {
            openLineSelector(true)
        } else {
            openHome()
        }
    }

    fun onLogged() {
        openHome()
    }

    fun onAborted(): Job = viewModelScope.launch {
        _sideEffect.emit(SideEffect.Close)
    }
}
