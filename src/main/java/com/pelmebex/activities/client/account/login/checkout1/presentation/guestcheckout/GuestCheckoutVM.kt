/*
 * Holds the Compose state for the guest checkout screen and turns a Continue click into checkout
 * data. While the initial state is built, it picks the legal text variant from settings and a
 * feature switch, and it keeps isUserLogged in step with the user flow. onContinueClick stops
 * first if the Korea consent is missing, then sets loading, fetches a token and then the bag
 * items, and publishes GuestCheckoutData on success; either failure sets generalError. Retry
 * reuses the stored email, and onNavigateToNext clears checkoutData.
 */
package com.pelmebex.activities.client.account.login.checkout1.presentation.guestcheckout

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelmebex.activities.checkout.bag.domain.usecases.GetBagItemsUseCase
import com.pelmebex.activities.client.account.registry.domain.GetTokenUseCase
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.utils.WebViewURLUtils
import com.pelmebex.core.domain.model.garment.BagGarment
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.settings.domain.Settings
import com.pelmebex.settings.domain.SettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

internal class GuestCheckoutVM @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val featureSwitch: FeatureSwitch,
    private val getTokenUseCase: GetTokenUseCase,
    private val getBagItemsUseCase: GetBagItemsUseCase,
    private val webViewUrlsUtils: WebViewURLUtils,
    private val userRepository: UserRepository,
) : ViewModel() {

    /**
     * Only this class writes the state; each change replaces it with a copy, which Compose
     * observes.
     */
    var viewState by mutableStateOf(
        ViewState(
            legalTextView = computeLegalTextView(),
        ),
    )
        private set

    init {
        // Runs for the ViewModel's lifetime; collectLatest drops the handling of an older user
        // value when a newer one arrives.
        viewModelScope.launch {
            userRepository.user.collectLatest { user ->
                viewState = viewState.copy(
                    isUserLogged = user.isLogged,
                )
            }
        }
    }

    fun onSubscribeClick(checked: Boolean) {
        viewState = viewState.copy(subscriptionChecked = checked)
    }

    fun onKoreaConsentClick(checked: Boolean) {
        viewState = viewState.copy(koreaConsentChecked = checked)
    }

    /**
     * Retry resends only if an earlier Continue stored an email; with email null it just closes
     * the dialog.
     */
    fun onGenerallDialogRetryClick() {
        viewState = viewState.copy(generalError = false)
        viewState.email?.let { onContinueClick(email = it) }
    }

    @SuppressWarnings("ReturnCount")
    fun onContinueClick(email: String) {
        // Korea text needs consent before any network call: a Korea view with the box unchecked
        // sets koreaConsentError and leaves loading false.
        if (viewState.legalTextView is LegalTextView.Korea && !viewState.koreaConsentChecked) {
            viewState = viewState.copy(koreaConsentError = true)
            return
        }

        // The email is stored here so the retry dialog can resend it.
        viewState = viewState.copy(
            loading = true,
            email = email,
        )
        viewModelScope.launch {
            // The token comes first; if it fails, the bag items are never requested.
            getTokenUseCase()
                .onSuccess { token ->
                    getBagItemsUseCase()
                        .onSuccess { bagGarmentLits ->
                            Timber.d("bagItems=$bagGarmentLits")
                            // subscriptionChecked is read when the calls finish, so a toggle made
                            // while loading ends up in the URL.
                            viewState = viewState.copy(
                                loading = false,
                                checkoutData = GuestCheckoutData(
                                    email = email,
                                    token = token,
                                    url = buildGuestCheckoutUrl(
                                        susbscription = viewState.subscriptionChecked,
                                        token = token,
                                        bagItems = bagGarmentLits,
                                    ),
                                ),
                            )
                        }.onFailure {
                            Timber.d(it, "Get bag items failure.")
                            // Loading is cleared before the error is raised, as two separate state
                            // writes.
                            viewState = viewState.copy(loading = false)
                            viewState = viewState.copy(generalError = true)
                        }
                }.onFailure {
                    Timber.d(it, "Get token failure")
                    viewState = viewState.copy(loading = false)
                    viewState = viewState.copy(generalError = true)
                }
        }
    }

    fun onKoreaErrorDialogConfirm() {
        viewState = viewState.copy(koreaConsentError = false)
    }

    fun onGeneralErrorDialogConfirm() {
        viewState = viewState.copy(generalError = false)
    }

    /**
     * Resets checkoutData to null after the screen moves on; the next successful Continue sets it
     * again.
     */
    fun onNavigateToNext() {
        viewState = viewState.copy(checkoutData = null)
    }

    @SuppressWarnings("ReturnCount")
    private fun computeLegalTextView(): LegalTextView {
        // Blocks until settings load, because the result is needed to build the initial state.
        val settings: Settings = runBlocking { settingsRepository.get() }
        val marketId = settings.id.countryId
        // Order decides the variant: the feature switch wins over market checks, so a Korean
        // market with the switch on gets Generic, not Korea.
        return when {
            featureSwitch.isLegalTextCheckout1Enabled() -> LegalTextView.Generic(
                countryId = marketId,
                isLoyalty = settings.isLoyalty,
            )
            settings.isKorea -> LegalTextView.Korea(isLoyalty = settings.isLoyalty)
            // The match ignores case, so "tr" also selects Turkey.
            settings.id.countryIso.equals(TURKEY_ISO, ignoreCase = true) -> LegalTextView.Turkey(isLoyalty = settings.isLoyalty)
            else -> LegalTextView.Legacy(countryId = marketId, isLoyalty = settings.isLoyalty)
        }
    }

    /**
     * The URL carries only the newsletter flag and the token.
     */
    private suspend fun buildGuestCheckoutUrl(
        susbscription: Boolean,
        token: String,
        bagItems: List<BagGarment>,
    ): String = webViewUrlsUtils.buildGuestCheckoutUrl(
        newsletter = susbscription,
        token = token,
    )
}

/** Turkey's ISO code; Turkey gets its own guest-checkout legal text. */
private const val TURKEY_ISO = "TR"
