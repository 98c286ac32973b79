/*
 * Shows a web page in an Android WebView inside a Compose screen with a top bar, and resets the
 * page's cookies each time the view model reports success. BasicWebView collects the view model's
 * state, builds a JavaScript bridge from the supplied listeners and hands both to
 * AndroidWebViewWrapper. The wrapper's factory creates the WebView once: it clears stored session
 * data, applies settings, attaches the clients and passes the view to the view model. Each update
 * re-attaches the bridge interfaces. On Success it also swaps in fresh cookies and loads the page.
 * Back presses move back through web history before finishing the activity.
 */
package com.pelmebex.activities.genesiswebviews.ui

import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.contract.ApiTaskResult
import com.pelmebex.activities.R
import com.pelmebex.activities.checkout.presentation.GenesisCheckoutUiState
import com.pelmebex.activities.di.MangoContext
import com.pelmebex.activities.genesiswebviews.editorials.EditorialWebviewGenesisViewModel
import com.pelmebex.activities.genesiswebviews.presentation.GenesisUiState
import com.pelmebex.activities.genesiswebviews.presentation.WebviewGenesisViewModel
import com.pelmebex.activities.presentation.webviews.DefaultJSExecutor
import com.pelmebex.activities.presentation.webviews.MangoWebChromeClient
import com.pelmebex.activities.presentation.webviews.bridge.ActionWebListener
import com.pelmebex.activities.presentation.webviews.bridge.DefaultWebBridge
import com.pelmebex.activities.presentation.webviews.bridge.GooglePayWebListenerFactory
import com.pelmebex.activities.presentation.webviews.bridge.NavigationWebListener
import com.pelmebex.core.analytic.AnalyticsWebListener
import com.pelmebex.navigator.getActivity
import com.pelmebex.providers.LocalFeatureSwitch
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Scaffold
import com.pelmebex.ui.foundation.Topbar
import com.pelmebex.ui.modifiers.onlyIf
import com.pelmebex.ui.modifiers.secureScreen
import java.io.File
import java.net.URI
import timber.log.Timber

/**
 * Log tag for the cookie and launch-URL messages written by AndroidWebViewWrapper.
 */
const val GENESIS_WEB_VIEW_TAG = "GENESIS_WEB_VIEW"

/**
 * A composable that renders a basic web view.
 *
 * @param viewModel The view model that manages the web view's state and data.
 * @param url The initial URL to load in the web view.
 * @param headerTitle The title to display in the top app bar.
 * @param secureScreenEnabled A flag to enable secure screen mode.
 * @param mangoWebChromeClient The chrome client set on the web view.
 * @param analyticsWebListener The listener for analytics events from the web page.
 * @param navigationWebListener The listener for navigation events from the web page.
 * @param actionWebViewListenerFactory The factory for handling UI actions triggered by the web page.
 * @param onFinishActivity A callback to finish the activity when the web view is closed.
 */
@Composable
fun BasicWebView(
    viewModel: WebviewGenesisViewModel = hiltViewModel(),
    url: String,
    headerTitle: String = "",
    secureScreenEnabled: Boolean = false,
    mangoWebChromeClient: MangoWebChromeClient,
    analyticsWebListener: AnalyticsWebListener,
    navigationWebListener: NavigationWebListener,
    onFinishActivity: () -> Unit,
    editorialWebviewGenesisViewModel: EditorialWebviewGenesisViewModel? = null,
    googlePayWebListenerFactory: GooglePayWebListenerFactory? = null,
    googlePayResultLauncher: ManagedActivityResultLauncher<Task<PaymentData>, ApiTaskResult<PaymentData>>? = null,
    actionWebViewListenerFactory: ActionWebListener.Companion.ActionWebViewListenerFactory
) {
    // Collects only while the lifecycle is at least STARTED; each new state recomposes and reruns
    // the wrapper's update block.
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    val webViewClient = viewModel.webViewClient
    val context = LocalContext.current
    // May be null, in which case the secure-screen modifier below leaves the Scaffold modifier
    // unchanged.
    val activity = context.getActivity()

    // Uses the view model's canGoBack flag, while the top-bar back icon asks the WebView directly.
    val backAction: () -> Unit = {
        if (viewModel.canGoBack) {
            viewModel.webView?.goBack()
        } else {
            onFinishActivity()
        }
    }

    // Always enabled, so the system back press is always handled here and never reaches the
    // default activity behaviour.
    BackHandler(enabled = true, backAction)

    Scaffold(
        modifier = Modifier
            .safeDrawingPadding()
            .onlyIf(secureScreenEnabled) { activity?.let { secureScreen(it) } ?: this },
        topBar = {
            Topbar(
                title = headerTitle,
                showBorder = false,
                modifier = Modifier.testTag(""),
                navigation = {
                    if (viewModel.hasCrossAsBack) {
                        // Shown when hasCrossAsBack is set; tapping it finishes the activity
                        // straight away, without walking web history.
                        Icon(
                            id = com.pelmebex.activities.R.drawable.ic_close_m,
                            contentDescription = stringResource(R.string.accessibility_close_button),
                            modifier = Modifier
                                .clickable(
                                    enabled = true,
                                    onClick = onFinishActivity,
                                    role = Role.Button
                                )
                                .testTag("")
                        )
                    } else {
                        // Back arrow that steps back through the page history first and finishes
                        // the activity only when there is no earlier page.
                        Icon(
                            id = com.pelmebex.activities.R.drawable.ic_arrow_back,
                            contentDescription = stringResource(R.string.accessibility_back_button),
                            modifier = Modifier
                                .clickable(
                                    enabled = true,
                                    onClick = {
                                        if (viewModel.webView?.canGoBack() == true) {
                                            viewModel.webView?.goBack()
                                        } else {
                                            onFinishActivity()
                                        }
                                    },
                                    role = Role.Button
                                )
                                .testTag("")
                        )
                    }
                }
            )
        }
    ) { paddingValues ->
        AndroidWebViewWrapper(
            url = url,
            uiState = uiState,
            genesisWebViewClient = webViewClient,
            mangoWebChromeClient = mangoWebChromeClient,
            bridge = viewModel.webBridgeFactory.createFactory(
                navigationlistener = navigationWebListener,
                editorialWebViewGenesisManager = editorialWebviewGenesisViewModel,
                actionWebListener = actionWebViewListenerFactory.create(
                    context = context,
                    fullScreenCallback = { }
                ),
                googlePayWebListener = googlePayResultLauncher?.let { launcher ->
                    googlePayWebListenerFactory?.create(
                        lifecycleOwner = MangoContext.getLifecycleOwner(context),
                        googlePayResultLauncher = launcher,
                    )
                },
                analyticsWebListener = analyticsWebListener,
                pageType = ""
            ),
            analyticsWebListener = analyticsWebListener,
            onWebViewReady = { viewModel.conectWebView(it) }
        )
    }
}

/**
 * Creates the WebView once and keeps it in sync with uiState. The factory runs a single time per
 * view, while update runs on first composition and on every recomposition after it.
 */
@Composable
private fun AndroidWebViewWrapper(
    url: String,
    uiState: GenesisUiState,
    genesisWebViewClient: WebViewClient,
    mangoWebChromeClient: MangoWebChromeClient,
    bridge: DefaultWebBridge,
    analyticsWebListener: AnalyticsWebListener,
    onWebViewReady: (WebView) -> Unit
) {
    val featureSwitch = LocalFeatureSwitch.current
    val cookieManager = CookieManager.getInstance()
    // Global switch on the process-wide CookieManager, set again on every composition of this
    // wrapper.
    cookieManager.setAcceptCookie(true)

    AndroidView(
        factory = { context ->
            WebView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // Runs before any page is loaded, so Session Storage and Service Worker data from
                // earlier visits is never picked up by the new page.
                clearSessionStorage()
                with(settings) { applySettings() }
                // Static call that turns off remote debugging for every WebView in the process,
                // not only this one.
                WebView.setWebContentsDebuggingEnabled(false)

                // Third-party cookies are set per WebView instance, which is why this needs the
                // view and sits in the factory.
                cookieManager.setAcceptThirdPartyCookies(this, true)

                webViewClient = genesisWebViewClient
                webChromeClient = mangoWebChromeClient

                // Called last, so the view model receives a view that already has its settings and
                // clients.
                onWebViewReady(this)
            }
        },
        update = { webView ->
            bridge.setJavascriptExecutor(DefaultJSExecutor(webView))
            webView.addJavascriptInterface(bridge, "NavigatorWebInterface")
            webView.addJavascriptInterface(analyticsWebListener, "AnalyticsWebListener")

            if (uiState is GenesisUiState.Success) {
                // Removal is asynchronous. Setting the cookies and loading the page inside the
                // callback stops the removal from wiping the new cookies, and the page only loads
                // once they are in place.
                cookieManager.removeAllCookies {
                    val fetchedAdditionalCookies = (uiState as GenesisUiState.Success).additionalCookies
                    // Prefers the page the view already shows, so a state update reloads the
                    // current page; before the first load webView.url is null and the initial url
                    // is used.
                    val launchUrl = webView.url ?: url
                    Timber.e("UPDATE")
                    // Built from the initial url, not launchUrl, so cookies always go to the first
                    // page's host; URI.create throws IllegalArgumentException on a malformed
                    // string.
                    val uri = URI.create(url)
                    val domain = "${uri.scheme}://.${uri.host}"

                    // Each entry is passed whole to setCookie as a cookie string; an empty list
                    // sets nothing here.
                    fetchedAdditionalCookies.forEach {
                        Timber.tag(GENESIS_WEB_VIEW_TAG).d("url: $domain - Cookie set")
                        cookieManager.setCookie(domain, it)
                    }

                    // Non-null only when the Success state is also a GenesisCheckoutUiState; other
                    // states skip the checkout cookies.
                    val checkoutUiState = uiState as? GenesisCheckoutUiState
                    checkoutUiState?.let {
                        // The signifydCookie is added only while this feature switch is on, and it
                        // is set after the additional cookies.
                        if (featureSwitch.isSignifydSDKEnabled) {
                            val signifydCookie = it.signifydCookie
                            Timber.tag(GENESIS_WEB_VIEW_TAG).d("url: $domain - Cookie set")
                            cookieManager.setCookie(domain, signifydCookie)
                        }
                        // The Google Pay cookie is gated by its own switch, independently of the
                        // signifydCookie.
                        if (featureSwitch.isGooglePayEnabled) {
                            val googlePayCookie = checkoutUiState.googlePayCookie
                            Timber.tag(GENESIS_WEB_VIEW_TAG).d("url: $domain - Cookie set")
                            cookieManager.setCookie(domain, googlePayCookie)
                        }
                    }

                    Timber.tag(GENESIS_WEB_VIEW_TAG).d("launchUrl - url: %s", launchUrl)
                    // Loading the same URL again reloads the page, so it is fetched with the
                    // cookies just set.
                    webView.loadUrl(launchUrl)
                }
            }
        }
    )
}

/**
 * Deletes any entry under the app's app_webview data folder whose name contains "Service Worker"
 * or "Session Storage", together with everything beneath it.
 */
fun WebView.clearSessionStorage() {
    // Context.dataDir needs API 24 or higher.
    context.dataDir.path.plus("/app_webview/")
        .let { File(it) }
        .walk()
        .filter { it.name.contains("Service Worker") || it.name.contains("Session Storage") }
        .forEach { it.deleteRecursively() }
}

/**
 * Returns the same receiver, so calls can be chained; the wrapper calls it through with(settings).
 */
fun WebSettings.applySettings(): WebSettings {
    return apply {
        // Needed for the JavaScript interfaces that update registers to be reachable from the
        // page.
        javaScriptEnabled = true
        allowContentAccess = true
        allowFileAccess = false
        // Lets the chrome client receive location permission requests from the page.
        setGeolocationEnabled(true)
        loadWithOverviewMode = true
        useWideViewPort = true
        mediaPlaybackRequiresUserGesture = true
        // Lets an HTTPS page load some insecure subresources, such as images, while still blocking
        // others.
        mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // Ignores the cache and goes to the network on every load, including the reload after
        // cookies are reset.
        cacheMode = WebSettings.LOAD_NO_CACHE
        builtInZoomControls = false
        displayZoomControls = false
        // Together with multiple-window support, window.open calls from the page go to the chrome
        // client's onCreateWindow and do not replace the current page.
        javaScriptCanOpenWindowsAutomatically = true
        setSupportMultipleWindows(true)
        // Turns on localStorage and sessionStorage; their stored session data is what
        // clearSessionStorage removes before the view is used.
        domStorageEnabled = true
    }
}
