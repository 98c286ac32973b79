/*
 * Backs a WebView screen: it builds the cookies the page receives and routes in-page link
 * navigations to native screens. Cookies combine the OAuth cookies with country and language
 * cookies from the current settings id and are published as a StateFlow. Each navigation from the
 * web client goes through deep-link processing and then to the navigator of the connected WebView.
 * So conectWebView must run before any navigation can be dispatched. Back handling weighs WebView
 * history against the modal and cross flags.
 */
package com.pelmebex.activities.genesiswebviews.presentation

import android.webkit.WebView
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelmebex.activities.deeplink.domain.usecases.ProcessDeepLinkUseCase
import com.pelmebex.activities.deeplink.presentation.DeeplinkDestinationsFactory
import com.pelmebex.activities.deeplink.presentation.destinationsToDeeplink
import com.pelmebex.activities.genesiswebviews.GenesisWebViewClient
import com.pelmebex.activities.presentation.webviews.bridge.DefaultBridgeFactory
import com.pelmebex.activities.utils.toState
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.getOldNavigator
import com.pelmebex.core.util.launch
import com.pelmebex.oauth.domain.repository.OAuthRepository
import com.pelmebex.settings.domain.Settings
import com.pelmebex.settings.domain.SettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import timber.log.Timber

open class WebviewGenesisViewModel @Inject constructor(
    settingsRepository: SettingsRepository,
    internal val oAuthRepository: OAuthRepository,
    private val json: Json,
    val webViewClient: GenesisWebViewClient,
    val webBridgeFactory: DefaultBridgeFactory,
    val savedStateHandle: SavedStateHandle,
    internal val processAppLinkUseCase: ProcessDeepLinkUseCase,
    internal val destinationsHelper: TargetDestinationHelper,

) :
    ViewModel() {

    companion object {
        private const val LANGUAGE_ISO_COOKIE = "languageISO"
        private const val COUNTRY_ISO_COOKIE = "countryISO"

    }

    init {
        // Each URL is processed with false as its flag; a null result from the use case or from
        // destination creation ends that emission quietly.
        launch {
            webViewClient.navigation.collect {
                val targetExtra = processAppLinkUseCase(it, false)
                targetExtra?.let { itExtra ->
                    val deeplink = with(DeeplinkDestinationsFactory) {
                        destinationsHelper.createTargetDestination(itExtra, true)
                    } ?: return@let
                    // runCatching logs navigation failures along with the extra, so the collector
                    // keeps running for later URLs.
                    runCatching {
                        // While no WebView is connected, the safe calls make this a no-op and the
                        // navigation is lost.
                        webView?.getOldNavigator()?.navigateTo(deeplink)
                    }.onFailure {
                        Timber.e(it)
                        Timber.e(itExtra.toString())
                    }

                }
            }
        }
    }

    open val state: StateFlow<GenesisUiState> = settingsRepository
        .settingsId
        .map {
            // OAuth cookies come first; a null settings id adds no country or language cookies.
            val cookies = oAuthRepository.getCookiesForWeb() + (it?.createCookiesHeader() ?: emptyList())
            // For example, "countryISO=X" becomes "countryISO=X ; Secure; HttpOnly; SameSite=Lax;
            // Max-Age=43200", where 43200 seconds is 12 hours.
            GenesisUiState.Success(additionalCookies = cookies.map { it + " ; Secure; HttpOnly; SameSite=Lax; Max-Age=43200" })
        }
        .toState(
            viewModelScope, GenesisUiState.Loading, SharingStarted.Eagerly
        )


    fun Settings.Id.createCookiesHeader(): List<String> {
        return listOf("$COUNTRY_ISO_COOKIE=$countryIso", "$LANGUAGE_ISO_COOKIE=$languageIso")
    }

    fun Map<String, String>.asJson(): String {
        with(json) {
            return encodeToString(this@asJson)
        }
    }

    /**
     * Held in Compose state, so the UI recomposes when a view is connected.
     */
    var webView: WebView? by mutableStateOf(null)

    fun conectWebView(view: WebView) {
        webView = view

    }

    /**
     * Defaults to false when the saved state has no "extraIsModal" entry.
     */
    private val isModal: Boolean = savedStateHandle["extraIsModal"] ?: false

    val canGoBack
        get() = webView?.canGoBack() == true && hasCrossAsBack.not()


    val hasCrossAsBack
        get() = webViewClient.setCrossAsBack.value || isModal
}
