/*
 * Wraps a WebView for loading site pages. The constructor configures its settings, installs a
 * chrome client and an ExtendedWebViewClient, and turns on cookies, including third-party ones.
 * Callers attach JavaScript interfaces, then subscribe to page events that the client exposes as
 * Rx observables. launchUrl first deletes on-disk session storage off the main thread. Then, on
 * the WebView's thread, it clears all cookies, sets the supplied cookies once the clear completes,
 * and loads the URL.
 */
package com.pelmebex.activities.presentation.webviews

import android.app.Activity
import android.net.Uri
import android.os.Handler
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import com.pelmebex.activities.presentation.utils.parseCookies
import com.pelmebex.activities.presentation.webviews.bridge.DefaultWebBridge
import com.pelmebex.core.analytic.AnalyticsWebListener
import java.io.File
import java.net.URI
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rx.Observable
import rx.functions.Action1
import timber.log.Timber

class WebViewController(
    val webView: WebView,
    activity: Activity
) {
    companion object {
        const val TAG = "MNGJS"

        fun isMangoEvt(event: UrlEvent): Boolean {
            return isMangoUrlOk(event.url)
        }

        fun isMangoUrlOk(url: String?): Boolean {
            val host = url?.let { Uri.parse(it).host }?.lowercase() ?: return false
            return host == "pelmebex.com" || host.endsWith(".pelmebex.com")
        }
    }

    /**
     * Kept as a field so the event observables below come from the same client that is installed
     * on the WebView.
     */
    private val webViewClient = ExtendedWebViewClient()

    init {
        val webChromeClient = MangoWebChromeClient(activity)
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            allowContentAccess = true // Allows to access content providers from the webpage
            allowFileAccess = true
            allowContentAccess = true
            setGeolocationEnabled(true)
            loadWithOverviewMode = true
            useWideViewPort = true
            mediaPlaybackRequiresUserGesture = true  // Avoids auto-play not started by the user
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW // Secure pages load only secure subresources
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
        Timber.tag(TAG).d("WebView UA: %s", webView.settings.userAgentString)
        webView.webChromeClient = webChromeClient
        webView.webViewClient = webViewClient
        WebView.setWebContentsDebuggingEnabled(false)
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        // Third-party cookie acceptance is set for each WebView, so this instance must be passed.
        cookieManager.setAcceptThirdPartyCookies(this.webView, true)
    }

    fun addAnalyticListener(listener: AnalyticsWebListener, debugTag: String) {
        // debugTag becomes the JavaScript global name through which the page reaches the listener.
        webView.addJavascriptInterface(listener, debugTag)
    }

    fun addDefaultWebBridge(jsInterface: DefaultWebBridge) {
        // The bridge is given an executor over this WebView before registration, so it can run
        // script back in the page.
        jsInterface.setJavascriptExecutor(DefaultJSExecutor(webView))
        webView.addJavascriptInterface(jsInterface, "NavigatorWebInterface")
    }

    fun goBack() {
        webView.goBack()
    }

    fun executeAt(delay: Long, unit: TimeUnit, action: Action1<WebView>) {
        // A no-argument Handler binds to the calling thread's Looper, so the action runs on the
        // caller's thread, and that thread must have a Looper.
        Handler().postDelayed({
            action.call(webView)
        }, unit.toMillis(delay))
    }

    fun executeWithWebView(action: Action1<WebView>) {
        // A zero delay still posts the action, so it runs on a later loop pass rather than inline.
        this.executeAt(0, TimeUnit.MILLISECONDS, action)
    }

    fun preloadEvents(): Observable<PreloadUrlEvent> {
        return webViewClient.preloadEvents()
    }

    fun loadResourceStartEvents(): Observable<UrlEvent> {
        return webViewClient.loadResourceStartEvents()
    }

    fun loadFinishedEvents(): Observable<UrlEvent> {
        return webViewClient.loadFinishedEvents()
    }

    fun errorEvents(): Observable<ErrorUrlEvent> {
        return webViewClient.errorEvents()
    }

    /**
     * Clear session before navigating to [url], clearing previously send cookies and setting these passed in here
     */
    suspend fun launchUrl(
        url: String,
        additionalHttpHeaders: Map<String, String>?,
        additionalCookies: List<String> = emptyList(),
        consentCookies: List<String> = emptyList(),
        signifydCookie: String? = null,
        isSignifydEnabled: Boolean = false
    ) {
        // Suspends until the files are deleted, so the stored session is gone before cookies are
        // cleared and the page loads.
        clearSessionStorage()

        // The block runs later on the WebView's thread, so launchUrl returns before the page
        // starts loading.
        clearSessionCookies { // ToDo make all this async
            val cookieManager = CookieManager.getInstance()
            Timber.d("***** Launch Cookies: ***************")
            val uri = URI.create(url)
            // Leading dot so the cookies apply to the host and its subdomains
            val domain = uri.scheme + "://." + uri.host
            additionalCookies.forEach {
                // Attributes are appended to each cookie. Max-Age 43200 seconds is 12 hours.
                val cookieEntry = "$it ; Secure; HttpOnly; SameSite=Lax; Max-Age=43200"
                Timber.d("url: $domain - Cookie set")
                cookieManager.setCookie(domain, cookieEntry)
            }

            consentCookies.forEach {
                Timber.d("url: $domain - Cookie set")
                // Consent cookies are set exactly as given, with no attributes added.
                cookieManager.setCookie(domain, it)
            }
            // signifydCookie is only set when enabled, and it is passed unchanged.
            if (isSignifydEnabled) {
                Timber.d("url: $domain - Cookie set")
                cookieManager.setCookie(domain, signifydCookie)
            }
            Timber.d("launchUrl - url: %s", url)
            // A null or empty header map falls back to the plain loadUrl overload.
            if (additionalHttpHeaders.isNullOrEmpty()) {
                webView.loadUrl(url)
            } else {
                Timber.d("***** Launch Headers: ***************")
                additionalHttpHeaders.forEach {
                    // Only header names are logged, not their values.
                    Timber.d("%s", it.key)
                }
                webView.loadUrl(url, additionalHttpHeaders)
            }
        }
    }

    // We use the callback so the cookie is set AFTER the clear is completed
    private fun clearSessionCookies(action: () -> Unit) {
        // Posted so that the cookie removal, and the callback that follows it, run on the
        // WebView's thread.
        webView.post {
            CookieManager.getInstance().removeAllCookies { action() }
        }
    }

    private suspend fun clearSessionStorage() = withContext(Dispatchers.IO) {
        // Walks everything under the app's app_webview folder. Any file or directory whose name
        // contains either string is deleted along with its contents.
        val webViewDirs = File(webView.context.dataDir.path + "/app_webview/").walk().filter {
            it.name.contains("Service Worker") || it.name.contains("Session Storage")
        }
        webViewDirs.forEach {
            it.deleteRecursively()
        }
    }

    fun getCookies(url: String) : Map<String, String> {
        // getCookie returns the Cookie header string for the URL, or null when there is none. Null
        // maps to an empty map.
        return CookieManager.getInstance().getCookie(url)?.let { cookieString ->
            parseCookies(cookieString)
        } ?: emptyMap()
    }
}
