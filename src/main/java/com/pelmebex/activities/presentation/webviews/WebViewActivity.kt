/*
 * An abstract activity that shows a page in a WebView wrapped by a WebViewController. onCreate
 * wires the controller's error and load-finished streams, installs a web bridge that can show or
 * hide the toolbar, and merges side-effect flows into the shared processing. A subclass supplies
 * the page through getLoadData. launchUrlIfNetworkAvailable then combines that page's headers with
 * an optional bearer token and with user, country, consent and Signifyd cookies, and passes them
 * to the controller. Protected sniffing helpers filter the controller's preload and load-finished
 * events through URL matchers and call back on a match.
 */
package com.pelmebex.activities.presentation.webviews

import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager
import android.webkit.WebView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.lifecycle.lifecycleScope
import com.google.common.collect.FluentIterable
import com.google.common.collect.ImmutableList
import com.google.common.collect.Multimap
import com.pelmebex.activities.R
import com.pelmebex.activities.consent.domain.repository.ConsentRepository
import com.pelmebex.activities.presentation.webviews.bridge.ActionWebListener
import com.pelmebex.activities.presentation.webviews.bridge.DefaultBridgeFactory
import com.pelmebex.activities.presentation.webviews.bridge.DefaultNavigationWebListener
import com.pelmebex.activities.presentation.webviews.bridge.DefaultWebBridge
import com.pelmebex.activities.presentation.webviews.bridge.NavigationWebListener
import com.pelmebex.activities.signifyd.domain.repo.SignifydRepository
import com.pelmebex.activities.utils.WebViewURLUtils
import com.pelmebex.core.analytic.AnalyticsWebListener
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.navigator.SideEffect
import com.pelmebex.core.navigator.setupDefaultSideEffectProcessing
import com.pelmebex.core.network.isNetworkAvailable
import com.pelmebex.core.util.RemoteConfigManager
import com.pelmebex.core.util.compose.enableCustomEdgeToEdge
import com.pelmebex.oauth.domain.repository.OAuthRepository
import com.pelmebex.oauth.domain.usecase.GetAccessTokenUseCase
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import rx.functions.Action1
import rx.functions.Action2
import timber.log.Timber

/**
 * onCreate never loads a URL itself, so a page appears only once launchUrlIfNetworkAvailable is
 * called, here only from onRetryPressed.
 */
@AndroidEntryPoint
@Deprecated("")
abstract class WebViewActivity : Hilt_WebViewActivity() {

    /**
     * Hilt fills these lateinit fields; reading any of them before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var webViewURLUtils: WebViewURLUtils

    @Inject
    lateinit var navigationWebListener: DefaultNavigationWebListener

    @Inject
    lateinit var mangoTracker: MangoTracker

    @Inject
    lateinit var bridgeFactory: DefaultBridgeFactory

    @Inject
    lateinit var actionWebViewListenerFactory: ActionWebListener.Companion.ActionWebViewListenerFactory

    @Inject
    lateinit var analyticsWebListener: AnalyticsWebListener

    @Inject
    lateinit var signifydRepository: SignifydRepository

    @Inject
    lateinit var getAccessTokenUseCase: GetAccessTokenUseCase

    @Inject
    lateinit var oAuthRepository: OAuthRepository

    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    @Inject
    lateinit var consentRepository: ConsentRepository

    @Inject
    lateinit var json: Json

    @Inject
    lateinit var featureSwitch: FeatureSwitch

    /**
     * When true, back closes the activity instead of going back in the web history; onErrorEvent
     * sets it after a page error.
     */
    protected var backShouldClose: Boolean = false
    /**
     * Assigned in getViews, which must run before WebViewController is built from it.
     */
    private lateinit var mWebView: WebView
    /**
     * Defaults returned by the open layout and webView properties, so a subclass can supply its
     * own layout and WebView id.
     */
    private val layoutId = R.layout.activity_webview
    private val webViewId = R.id.webview_webview
    /**
     * Created in onCreate; the launch, cookie and sniffing helpers all go through it and throw if
     * used earlier.
     */
    protected lateinit var webViewController: WebViewController

    override fun onCreate(savedInstanceState: Bundle?) {
        enableCustomEdgeToEdge()
        super.onCreate(savedInstanceState)
        setFullScreenFlags()
        // Reads the open layout property, so a subclass override takes effect here.
        setContentView(layout)
        // Must precede the controller construction because it assigns mWebView.
        getViews()
        webViewController = WebViewController(mWebView, this)
        // errorEvents may return null, in which case no error handling is subscribed at all.
        webViewController.errorEvents()?.subscribe { onErrorEvent() }
        // Each finished load stops the swipe-refresh spinner.
        webViewController
            .loadFinishedEvents()
            .subscribe { onFinishLoadEvent() }

        // The action listener gets a toggleHeader flag. True hides the toolbar and leaves
        // fullscreen, false shows the toolbar and re-enters fullscreen, and both changes run on
        // the UI thread.
        webViewController.addDefaultWebBridge(
            createDefaultWebBridge(
                navigationWebListener,
                actionWebViewListenerFactory.create(this) { toggleHeader ->
                    runOnUiThread {
                        if (toggleHeader) {
                            hideToolbar()
                            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                        } else {
                            showToolbar()
                            setFullScreenFlags()
                        }
                    }
                }
            )
        )

        // Collects every contributed side-effect flow into one list and merges it, so all effects
        // reach setupDefaultSideEffectProcessing together with the tracker.
        ImmutableList.builder<Flow<SideEffect>>().apply {
            fillContributeSideEffects(this)
        }.build().merge().let { setupDefaultSideEffectProcessing(it, mangoTracker) }
    }

    /**
     * FLAG_FULLSCREEN is passed as both value and mask, so only that bit changes and other window
     * flags stay as they are.
     */
    private fun setFullScreenFlags() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    protected fun fillContributeSideEffects(builder: ImmutableList.Builder<Flow<SideEffect>>) {
        builder.add(navigationWebListener.effects)
    }

    /**
     * The two null arguments leave those listener slots empty; the page type comes from the intent
     * extra or defaults to "webview".
     */
    private fun createDefaultWebBridge(
        webListener: NavigationWebListener,
        actionListener: ActionWebListener
    ): DefaultWebBridge {
        return bridgeFactory.createFactory(
            webListener,
            null,
            actionListener,
            null,
            analyticsWebListener,
            getPageTypeExtra()
        )
    }

    /**
     * Launch a new url on the webview in case is the App is online
     */
    protected fun launchUrlIfNetworkAvailable(): Job = lifecycleScope.launch {
        // When offline nothing is fetched and the no-connection error is shown with code 106.
        if (this@WebViewActivity.isNetworkAvailable()) {
            // CancellationException is rethrown so that cancelling the job, for example when
            // lifecycleScope ends, is not reported as a load failure; any other error becomes a
            // failed Result.
            val loadData = try {
                Result.success(getLoadData())
            } catch (c: CancellationException) {
                throw c
            } catch (e: Throwable) {
                Result.failure(e)
            }
            loadData.onSuccess { data ->
                // Pages listed in remote config are loaded without the authorization header
                val headers = if (remoteConfigManager.noAuthTokenHeaderWebViews().any {
                        data.url.contains(it, ignoreCase = true)
                    }) {
                    data.getFlattenedHeaders()
                } else {
                    // In Map addition the right side wins, so a page header with the same key is
                    // replaced by the Authorization entry.
                    data.getFlattenedHeaders() + getAuthorizationHeaders()
                }

                // The cookie lists are computed one after another before the call, and each may
                // suspend; getUserCookies also refreshes the token first.
                webViewController.launchUrl(
                    data.url,
                    headers,
                    getUserCookies(),
                    getConsentCookies(),
                    getSignifydCookie(),
                    featureSwitch.isSignifydSDKEnabled
                )
            }.onFailure { e ->
                Timber.e(e, "Failed to get loading data on ${this::class.java.name}")
                // A failure from getLoadData shows the same error and code as being offline.
                showNoConnectionError(noConnectionErrorFrameId, 106)
            }
        } else {
            showNoConnectionError(noConnectionErrorFrameId, 106)
        }
    }

    /**
     * Returns an empty map when the WebView has no current URL yet.
     */
    protected fun getCookies(): Map<String, String> {
        return mWebView.url?.let { webViewController.getCookies(it) } ?: emptyMap()
    }

    /**
     * Returns the OAuth web cookies followed by the country and language cookies.
     */
    private suspend fun getUserCookies(): List<String> {
        // Called for its side effect of refreshing the access token
        getAccessTokenUseCase(12.hours)
        val cookies = oAuthRepository.getCookiesForWeb()
        val country = getCountryCookies()
        return cookies + country
    }

    /**
     * first() suspends until the consent flow emits; the cookie object is serialized to JSON as
     * the cookie value.
     */
    private suspend fun getConsentCookies(): List<String> {
        return listOf(
            "consentCookie=" +
                json.encodeToString(consentRepository.getConsentsInfo().first().cookie)
        )
    }

    /**
     * If the settings result is a failure, getOrNull yields null and the list stays empty, so no
     * country or language cookie is sent.
     */
    private suspend fun getCountryCookies(): List<String> {
        val cookieList = mutableListOf<String>()
        getSettingsRepository().getOrNull()?.apply {
            cookieList.add("$COUNTRY_ISO_COOKIE=${country.isoCode}")
            cookieList.add("$LANGUAGE_ISO_COOKIE=${language.isoCode}")
        }
        return cookieList
    }

    /**
     * A null token leaves the map empty, so the request goes out without an Authorization header.
     */
    private suspend fun getAuthorizationHeaders(): Map<String, String> {
        val headers = mutableMapOf<String, String>()
        getAccessTokenUseCase.invoke()?.let { headers["Authorization"] = "Bearer $it" }
        return headers
    }

    /**
     * firstOrNull returns null if the flow completes without emitting, and the string template
     * then writes the literal text null as the value.
     */
    private suspend fun getSignifydCookie(): String {
        return "${SIGNIFYD_COOKIE}=${signifydRepository.sessionId.firstOrNull()}"
    }

    private fun onFinishLoadEvent() {
        Timber.d("onPageFinished")
        mSwipeRefreshLayout.isRefreshing = false
    }

    /**
     * After a page error, back closes the activity and the error view is shown with code 500.
     */
    private fun onErrorEvent() {
        Timber.e("onErrorReceived")
        setBackActionShouldClose(true)
        showNoConnectionError(noConnectionErrorFrameId, 500)
    }

    /**
     * Retry repeats the whole load: network check, getLoadData, headers and cookies.
     */
    override fun onRetryPressed() {
        super.onRetryPressed()
        launchUrlIfNetworkAvailable()
    }

    protected suspend abstract fun getLoadData(): WebViewTargetPageData

    /**
     * Uses the open webView id; the !! throws if the layout has no such view.
     */
    protected fun getViews() {
        setSwipeRefreshLayout(R.id.swipe_refresh_layout)
        mWebView = findViewById<WebView>(webView)!!
    }

    @get:LayoutRes
    protected open val layout: Int
        get() = layoutId

    @get:IdRes
    protected open val webView: Int
        get() = webViewId

    /**
     * Falls back to "webview" when there is no intent or the extra is missing.
     */
    protected open fun getPageTypeExtra(): String = intent?.getStringExtra(EXTRA_WEB_VIEW_PAGE_TYPE) ?: "webview"

    protected fun getAnalyticsClientId() = mangoTracker.getAnalyticClientId()

    /**
     * Returns true at the first matcher that accepts the URL and logs which one it was; an empty
     * matcher list always gives false.
     */
    protected fun matchesAny(srcUrl: String, matchers: Iterable<WebViewUriMatcher>): Boolean {
        matchers.forEach {
            if (it.matchesWith(srcUrl)) {
                Timber.d("[SNIFFING] - Matched '%s' against '%s'", srcUrl, it.describe())
                return true
            }
        }
        Timber.d("[SNIFFING] - Url '%s' did not match at all", srcUrl)
        return false
    }

    /**
     * Sniffs the urls once the WebView has finished loading them.
     *
     * @param urlsSuccessList an Array with contain matchers for possible urls to check
     * @param onUrlMatch a callback to be executed if an url is matched
     */
    protected fun sniffUrlsPostLoading(
        urlsSuccessList: Array<String>,
        onUrlMatch: Action1<String>
    ) {
        // Each string becomes a case-sensitive substring matcher.
        val inputUrls =
            FluentIterable.from(urlsSuccessList).transform { itm -> StringContainsMatch(itm!!) }
        sniffUrlsPostLoading(inputUrls, onUrlMatch)
    }

    protected fun sniffUrlsPostLoading(
        checkUrls: Iterable<WebViewUriMatcher>,
        onUrlMatch: Action1<String>
    ) {
        // Only events whose URL passes isMangoUrlOk and one of the matchers reach the callback;
        // unlike the pre-loading variant the page keeps loading.
        webViewController
            .loadFinishedEvents()
            .filter { evt -> WebViewController.isMangoUrlOk(evt.url) }
            .filter { mngEvt -> matchesAny(mngEvt.url, checkUrls) }
            .subscribe(
                { i -> onUrlMatch.call(i.url) },
                { e -> Timber.e(e, "Error sniffing post loading events") }
            )
    }

    /** Sniff some urls from the event of webView starting to load. In case some are sniffed
     * their loading is cancelled and a callback will be called
     * @param onUrlMatch a callback that will be executed in the matching url id as a parameter
     */
    protected fun sniffUrlsPreLoading(
        urlsToBeChecked: Array<String>,
        onUrlMatch: Action1<String>
    ) {
        // Each string becomes a case-sensitive substring matcher, the same as for post-loading
        // sniffing.
        val inputUrls =
            FluentIterable.from(urlsToBeChecked).transform { itm -> StringContainsMatch(itm) }

        sniffUrlsPreLoading(inputUrls, onUrlMatch)
    }

    /**
     * A URL test plus a readable description used in the sniffing logs.
     */
    interface WebViewUriMatcher {
        fun describe(): String
        fun matchesWith(url: String): Boolean
    }

    protected class StringContainsMatch(private val target: String) : WebViewUriMatcher {

        /**
         * Case-sensitive: "help" matches "/help/faq" but not "/HELP/faq".
         */
        override fun matchesWith(url: String) = url.contains(target)

        override fun describe() = "Contains '$target'"

        override fun toString(): String = describe()
    }

    /**
     * Accepts every URL; exposed only through ANY_MATCH.
     */
    private class AnyMatcher : WebViewUriMatcher {
        override fun matchesWith(url: String) = true

        override fun describe(): String = "match ANY"

        override fun toString(): String = describe()
    }

    protected fun sniffUrlsPreLoading(
        checkUrls: Iterable<WebViewUriMatcher>,
        onUrlMatch: Action1<String>
    ) {
        // A matching load is cancelled before the callback runs, so the WebView never shows that
        // page.
        webViewController
            .preloadEvents()
            .filter {
                WebViewController.isMangoUrlOk(it.url)
            }
            .filter { mangoUrlEvt ->
                matchesAny(mangoUrlEvt.url, checkUrls)
            }
            .subscribe(
                { sniffedHelpEvent ->
                    sniffedHelpEvent.cancelLoad()
                    onUrlMatch.call(sniffedHelpEvent.url)
                },
                { e -> Timber.e(e, "Error sniffing urls") }
            )
    }

    /**
     * Apply post-loading url classification on the target webView site. This method will observe the Mango urls loaded
     * in the webView and will apply the matchers and call the onUrlMatch callback passing the classification category
     * and the url matched
     *
     * @param classificationKeys a multimap with classification keys associated with url matchers
     * @param onUrlMatch a callback to be called if an url is matched. This callback will receive the classification
     * key and the url matched
     */
    protected fun classifyPostLoadedUrls(
        classificationKeys: Multimap<Int, out WebViewUriMatcher>,
        onUrlMatch: Action2<Int, String>
    ) {
        // For each finished event accepted by isMangoEvt, the entries are scanned in the
        // multimap's own iteration order; the break means only the first matching entry's key is
        // reported, so an event yields at most one callback.
        webViewController
            .loadFinishedEvents()
            .filter { event -> WebViewController.isMangoEvt(event) }.subscribe(
                { mngEvt ->
                    for ((classificationKey, classifierPredicate) in classificationKeys.entries()) {
                        if (classifierPredicate.matchesWith(mngEvt.url)) {
                            onUrlMatch.call(classificationKey, mngEvt.url)
                            Timber.d(
                                "[SNIFFING] - Matched '%s' against '%s', with category: %d",
                                mngEvt.url,
                                classifierPredicate.describe(),
                                classificationKey
                            )
                            break
                        }
                    }
                },
                { e -> Timber.e(e, "Error classifying Urls") }
            )
    }

    /**
     * Default back handling runs when backShouldClose is set or the WebView has no history;
     * otherwise the controller navigates back a page.
     */
    override fun onBackPressed() {
        if (backShouldClose || !canGoBack()) {
            super.onBackPressed()
        } else {
            webViewController.goBack()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button finishes the activity directly, skipping the web history that
        // the back button would walk.
        if (item.itemId == android.R.id.home) { // If action bar back button is pressed.
            finish() // Exit the activity.
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Exposed {@link WebView#canGoBack()}
     *
     * @return {@code true} if the WebView can go back
     */
    protected fun canGoBack(): Boolean {
        return mWebView.canGoBack()
    }

    protected fun setBackActionShouldClose(shouldClose: Boolean) {
        backShouldClose = shouldClose
    }

    /**
     * The swipe gesture is disabled while no error is shown and enabled while the error view is
     * visible.
     */
    override fun hideNoConnectionError(containerViewId: Int) {
        super.hideNoConnectionError(containerViewId)
        mSwipeRefreshLayout.isEnabled = false
    }

    override fun showNoConnectionError(containerViewId: Int, requestErrorCode: Int) {
        super.showNoConnectionError(containerViewId, requestErrorCode)
        mSwipeRefreshLayout.isEnabled = true
    }

    companion object {

        /**
         * ANY matcher that will match any possible URL
         */
        val ANY_MATCH: WebViewUriMatcher = AnyMatcher()

        /**
         * Cookie names written by getSignifydCookie and getCountryCookies.
         */
        private const val SIGNIFYD_COOKIE = "signifyd_ID"
        private const val COUNTRY_ISO_COOKIE = "countryISO"
        private const val LANGUAGE_ISO_COOKIE = "languageISO"

        /**
         * Intent extra key read by getPageTypeExtra and passed to the web bridge as the page type.
         */
        const val EXTRA_WEB_VIEW_PAGE_TYPE = "EXTRA_WEB_VIEW_PAGE_TYPE"
    }
}
