/*
 * Builds the checkout web view's state from cookies and Google Pay readiness, and passes Google
 * Pay results back into the loaded page. The state flow reads one value from each cookie flow in
 * turn, checks Google Pay readiness, and emits a single checkout state. Until that emission the
 * state is Loading. The two public payment methods go through executeJSCode, which needs the base
 * class's webView to exist.
 */
package com.pelmebex.activities.checkout.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.pelmebex.activities.consent.domain.repository.ConsentRepository
import com.pelmebex.activities.deeplink.domain.usecases.ProcessDeepLinkUseCase
import com.pelmebex.activities.genesiswebviews.GenesisWebViewClient
import com.pelmebex.activities.genesiswebviews.presentation.GenesisUiState
import com.pelmebex.activities.genesiswebviews.presentation.WebviewGenesisViewModel
import com.pelmebex.activities.presentation.webviews.bridge.DefaultBridgeFactory
import com.pelmebex.activities.presentation.webviews.bridge.GooglePayWebListenerFactory
import com.pelmebex.activities.signifyd.domain.repo.SignifydRepository
import com.pelmebex.activities.utils.toState
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.util.googlepay.GooglePayManager
import com.pelmebex.oauth.domain.repository.OAuthRepository
import com.pelmebex.settings.domain.SettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json
import timber.log.Timber

class WebviewCheckoutGenesisViewModel @Inject constructor(
    settingsRepository: SettingsRepository,
    oAuthRepository: OAuthRepository,
    json: Json,
    consentRepository: ConsentRepository,
    signifydRepository: SignifydRepository,
    webViewClient: GenesisWebViewClient,
    webBridgeFactory: DefaultBridgeFactory,
    savedStateHandle: SavedStateHandle,
    processAppLinkUseCase: ProcessDeepLinkUseCase,
    destinationsHelper: TargetDestinationHelper,
    val googlePayWebListenerFactory: GooglePayWebListenerFactory,
    private val googlePayManager: GooglePayManager
) : WebviewGenesisViewModel(
    settingsRepository = settingsRepository,
    oAuthRepository = oAuthRepository,
    json = json,
    webViewClient = webViewClient,
    webBridgeFactory = webBridgeFactory,
    savedStateHandle = savedStateHandle,
    processAppLinkUseCase = processAppLinkUseCase,
    destinationsHelper = destinationsHelper
) {
    /**
     * Joins the OAuth web cookies with the settings header cookies, which are left out when
     * settingsId is null. Each entry then gets the same attributes, so "a=b" becomes "a=b ;
     * Secure; HttpOnly; SameSite=Lax; Max-Age=43200", a 12-hour lifetime.
     */
    private val userCookies: Flow<List<String>> = settingsRepository.settingsId.map {
        oAuthRepository.getCookiesForWeb() + (it?.createCookiesHeader() ?: listOf())
    }.map { list -> list.map { it + " ; Secure; HttpOnly; SameSite=Lax; Max-Age=43200" } } // add cookie attributes

    /**
     * Produces a single "consentCookie=<json>" string from each consents update.
     */
    private val consentCookies: Flow<String> = consentRepository.getConsentsInfo().map {
        "$CONSENT_COOKIES=" + it.cookie.asJson()
    }
    /**
     * Produces "signifyd_ID=<sessionId>" for each session id emitted.
     */
    private val signifydCookie: Flow<String> = signifydRepository.sessionId.map {
        "$SIGNIFYD_COOKIE=" + it
    }

    override val state: StateFlow<GenesisUiState> =
        flow<GenesisUiState> {
            // first() suspends until each flow emits and throws if a flow completes empty, so the
            // state stays Loading until both user and consent cookies arrive.
            val cookies = userCookies.first()
            val consentCookie = consentCookies.first()
            // firstOrNull makes this cookie optional: it is null if the flow completes with no
            // value.
            val signifyd = signifydCookie.firstOrNull()
            // The Signifyd and Google Pay cookies are kept out of this list and passed in their
            // own fields.
            val allCookies = cookies + consentCookie
            val googlePayReady = googlePayManager.checkIfGooglePayReady()
            emit(
                GenesisCheckoutUiState(
                    additionalCookies = allCookies,
                    signifydCookie = signifyd,
                    googlePayCookie = "$GOOGLE_PAY_COOKIE=" + googlePayReady
                )
            )
        }.toState(
            scope = viewModelScope,
            initial = GenesisUiState.Loading
        )

    fun payWithGooglePaySuccess(token: String) {
        // The token text goes into the script unquoted, so it must already be a valid JavaScript
        // expression; the page stringifies it before the call.
        executeJSCode("payWithGooglePayToken(JSON.stringify(${token}));")
    }

    fun payWithGooglePayCancelled() {
        executeJSCode("cancelGooglePayAuthorization();")
    }

    private fun executeJSCode(code: String) {
        // The code may carry a payment token, so it is not logged
        Timber.d("executeJSCode")
        // If there is no webView the call does nothing, and the null callback discards the
        // script's result.
        webView?.evaluateJavascript(code, null)
    }

    /**
     * Cookie names that prefix each value built above.
     */
    companion object {
        private const val CONSENT_COOKIES = "consentCookie"
        private const val GOOGLE_PAY_COOKIE = "supportsGooglePay"
        private const val SIGNIFYD_COOKIE = "signifyd_ID"
    }
}
