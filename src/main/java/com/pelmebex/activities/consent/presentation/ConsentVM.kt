/*
 * Drives the consent screen. state merges consents from ConsentRepository with locally edited
 * copies from localConsentInfo, and pairs each one with the button layout from the feature switch.
 * Toggles change only the local flow. The accept-all, reject-all and direct save paths all end in
 * updateConsents, which persists the consents, logs analytics and then raises closeScreen.
 */
package com.pelmebex.activities.consent.presentation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.pelmebex.activities.client.help.domain.PrivacyPolicyUrl
import com.pelmebex.activities.client.help.domain.usecase.GetUrlUseCase
import com.pelmebex.activities.consent.domain.model.ConsentsInfo
import com.pelmebex.activities.consent.domain.repository.ConsentRepository
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.genesiswebviews.presentation.WebviewGenesisActivity
import com.pelmebex.activities.utils.toState
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.navigator.Navigator
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import timber.log.Timber

class ConsentVM @Inject constructor(
    private val consentRepository: ConsentRepository,
    private val userRepository: UserRepository,
    internal val featureSwitch: FeatureSwitch,
    private val analyticsHelper: AnalyticsHelper,
    private val getUrlUseCase: GetUrlUseCase,
    private val navigator: Navigator,
) : ViewModel() {

    /**
     * This flow has no replay buffer, so an edit emitted while nothing collects state is dropped.
     * An emitted edit shows until either source emits again.
     */
    private val localConsentInfo = MutableSharedFlow<ConsentsInfo>()

    /**
     * This is set to true only at the end of a completed updateConsents, and nothing here resets
     * it.
     */
    var closeScreen by mutableStateOf(false)
        private set

    /**
     * merge interleaves both sources, so the latest emission from either one wins. consentModeType
     * is read again for every emission.
     */
    val state: StateFlow<UIState> = merge(consentRepository.getConsentsInfo(), localConsentInfo).map {
        UIState.ConsentUiState(
            consentType = ConsentModeCTAButtonsType.fromCode(featureSwitch.consentModeType),
            consentsInfo = it,
        )
    }.toState(viewModelScope, UIState.Initial)

    /**
     * Each of the four sections goes through markAsGrantedIfEnabled before the save is logged as
     * ACCEPT_ALL. level is only forwarded to the analytics event.
     */
    fun updateConsentMarkAllAsGranted(consentsInfo: ConsentsInfo, level: AnalyticsConsentLevel) {
        val functionalConsentSection =
            consentsInfo.functionalConsentSection.markAsGrantedIfEnabled()
        val targeting = consentsInfo.targetingConsentSection.markAsGrantedIfEnabled()
        val social = consentsInfo.socialConsentSection.markAsGrantedIfEnabled()

        updateConsents(
            consentsInfo.copy(
                functionalConsentSection = functionalConsentSection,
                performanceConsentSection =
                consentsInfo.performanceConsentSection.markAsGrantedIfEnabled(),
                socialConsentSection = social,
                targetingConsentSection = targeting,
            ), level, AnalyticsConsentSection.ACCEPT_ALL
        )
    }

    /**
     * This mirrors the accept-all path, including the performance section, and is logged as
     * REJECT_ALL. For a logged-in user with the login override switch on, updateConsents re-grants
     * performance, so performance can still be saved as granted here.
     */
    fun updateConsentsMarkOnlyNecessaryAsGranted(
        consentsInfo: ConsentsInfo,
        level: AnalyticsConsentLevel,
    ) {
        val functionalConsentSection = consentsInfo.functionalConsentSection.markAsDeniedIfEnabled()
        val targeting = consentsInfo.targetingConsentSection.markAsDeniedIfEnabled()
        val social = consentsInfo.socialConsentSection.markAsDeniedIfEnabled()
        updateConsents(
            consentsInfo.copy(
                functionalConsentSection = functionalConsentSection,
                performanceConsentSection =
                consentsInfo.performanceConsentSection.markAsDeniedIfEnabled(),
                socialConsentSection = social,
                targetingConsentSection = targeting
            ), level, AnalyticsConsentSection.REJECT_ALL
        )
    }

    fun updateConsents(
        consentsInfo: ConsentsInfo,
        level: AnalyticsConsentLevel,
        section: AnalyticsConsentSection,
    ): Job =
        viewModelScope.launch {
            // The user is read once, so the override check uses the login status at the moment of
            // saving.
            val currentUser = userRepository.getSnapshotUser()
            // This runs on every save, before the repository write, whichever section was chosen.
            Firebase.analytics.setAnalyticsCollectionEnabled(true)
            // Logged-in users get performance consent granted when the override switch is on
            val updatedConsentsInfo:ConsentsInfo = consentsInfo.copy(
                performanceConsentSection =
                if (currentUser.isLogged && featureSwitch.isConsentFunctionalLoginOverrideEnabled)
                    consentsInfo.performanceConsentSection.markAsGrantedIfEnabled()
                else consentsInfo.performanceConsentSection
            )
            consentRepository.updateConsentsInfo(updatedConsentsInfo)
            // The event logs consentsInfo as passed in, so it does not include the login override
            // applied above.
            analyticsHelper.logCookiesConfirmation(
                consentsInfo, level, section, featureSwitch.consentModeType
            )
            // This is reached only if the write and the log both complete. An exception in either
            // one leaves the screen open.
            closeScreen = true
        }

    fun updateConsentInfoState(
        consentInfoUpdateStrategy: ConsentInfoUpdateStrategy, consentsInfo: ConsentsInfo,
    ) = viewModelScope.launch {
        // Only the local flow changes here. Nothing is persisted until one of the update paths
        // runs.
        val updatedConsentInfo = consentInfoUpdateStrategy.update(consentsInfo)
        localConsentInfo.emit(updatedConsentInfo)
        Timber.tag(CONSENT_TAG).d("Updated consent info -> $consentInfoUpdateStrategy")
    }

    fun openPrivacyPolicyWebView() {
        viewModelScope.launch {
            // On failure nothing opens, and the error is only logged.
            getUrlUseCase(GetUrlUseCase.Params(PrivacyPolicyUrl)).onSuccess { url ->
                with(WebviewGenesisActivity.Companion) {
                    // The with block makes the companion the implicit receiver, so the
                    // openWebViewGenesis call on navigator can resolve.
                    navigator.openWebViewGenesis(url)
                }
            }.onFailure {
                Timber.d(it, "Error getting privacy policy url")
            }
        }
    }

    companion object {
        /**
         * This tag is shared by the debug logs for local consent edits.
         */
        const val CONSENT_TAG = "Consent"
    }

}
