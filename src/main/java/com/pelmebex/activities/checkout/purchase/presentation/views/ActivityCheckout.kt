/*
 * Hosts the web checkout in a secured WebView and adds app-side session, analytics and
 * post-purchase handling around it. getLoadData and the headers getter supply the checkout URL and
 * request headers from the intent extras and the stored user. onCreate injects a session value
 * into localStorage after page loads and starts watching for success URLs. The first success URL,
 * or the hidden trick button, sets cleanBagOnBack, turns the toolbar into a close action and shows
 * the continue button. Back, toolbar home or that button then runs doCheckoutFinishFlow, which
 * syncs the bag, logs in a guest from cookies or refreshes the customer, and either clears the bag
 * and opens My Purchases or finishes.
 */
package com.pelmebex.activities.checkout.purchase.presentation.views

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.pelmebex.activities.R
import com.pelmebex.activities.checkout.bag.analytic.CheckoutAnalytics
import com.pelmebex.activities.client.account.domain.analytics.AccountAnalytics
import com.pelmebex.activities.client.help.domain.CheckoutSuccessIndicator
import com.pelmebex.activities.client.help.domain.usecase.GetUrlUseCase
import com.pelmebex.activities.customer.domain.usecase.RefreshCustomerDataUseCase
import com.pelmebex.activities.customer.domain.usecase.login.LoginWithTokensUseCase
import com.pelmebex.activities.data.local.BagDao
import com.pelmebex.activities.databinding.ActivityCheckoutBinding
import com.pelmebex.activities.deeplink.domain.model.MyPurchasesTarget
import com.pelmebex.activities.deeplink.presentation.DeeplinkDestinationsFactory
import com.pelmebex.activities.domain.managers.BagManager
import com.pelmebex.activities.inappmessaging.InAppEvent
import com.pelmebex.activities.inappmessaging.InAppMessagingInstance
import com.pelmebex.activities.playstore.analytics.RateAppAnalytic
import com.pelmebex.activities.presentation.webviews.WebViewTargetPageData
import com.pelmebex.core.abtesting.ABTestingAnalytic
import com.pelmebex.core.analytic.AnalyticsWebListener
import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import com.pelmebex.core.client.preferences.datastore.domain.NoLoggedUser
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.navigator.DeviceDestinationFactory
import com.pelmebex.core.navigator.DialogDestinations
import com.pelmebex.core.navigator.ResultsHandler
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.getNavigator
import com.pelmebex.core.navigator.standardResultHandler
import com.pelmebex.core.util.ActivityResultData
import com.pelmebex.core.util.JvmLambda
import com.pelmebex.oauth.domain.repository.OAuthRepository
import com.pelmebex.oauth.domain.usecase.GetAccessTokenUseCase
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import rx.Completable
import timber.log.Timber

@AndroidEntryPoint
class ActivityCheckout : Hilt_ActivityCheckout() {
    companion object {
        private const val EXTRA_EMAIL_FIELD = "extraEmail"
        private const val EXTRA_CHECKOUT_URL = "extraCheckoutUrl"
        private const val EXTRA_CHECKOUT_AS_GUEST = "extraCheckoutAsGuest"
        const val EXTRA_CHECKOUT_TOKEN = "extraCheckoutToken"
        /**
         * Header key under which the email extra is sent with the checkout request.
         */
        private const val PARAM_USER_ID = "id_usuario"
        private const val CHECKOUT_PAGE_TYPE = "checkout"

        /**
         * The guest flag comes from whether a token is given. Token "abc" stores guest=true and
         * the token. Null stores guest=false and no token, so doCheckoutFinishFlow skips the
         * cookie auto-login.
         */
        fun getCallingIntent(context: Context, checkoutUrl: String, guestToken: String?, email: String?): Intent =
            Intent(context, ActivityCheckout::class.java).apply {
                putExtra(EXTRA_CHECKOUT_URL, checkoutUrl)
                putExtra(EXTRA_CHECKOUT_AS_GUEST, guestToken != null)
                putExtra(EXTRA_EMAIL_FIELD, email)
                putExtra(EXTRA_CHECKOUT_TOKEN, guestToken)
            }
    }

    @Inject
    lateinit var mBagDao: BagDao

    @Inject
    lateinit var inAppMessageInstance: InAppMessagingInstance

    @Inject
    lateinit var dialogDestinations: DialogDestinations

    @Inject
    lateinit var rateAppAnalytic: RateAppAnalytic

    @Inject
    lateinit var mCheckoutAnalytics: CheckoutAnalytics

    @Inject
    lateinit var analyticsWebListener: AnalyticsWebListener

    @Inject
    lateinit var abTestingAnalytic: ABTestingAnalytic

    @Inject
    lateinit var targetDestinationHelper: TargetDestinationHelper

    @Inject
    lateinit var oAuthRepository: OAuthRepository

    @Inject
    lateinit var logUserWithOauthUseCase: LoginWithTokensUseCase

    @Inject
    lateinit var accountAnalytics: AccountAnalytics

    @Inject
    lateinit var getAccessTokenUseCase: GetAccessTokenUseCase

    @Inject
    lateinit var refreshCustomerDataUseCase: RefreshCustomerDataUseCase

    @Inject
    lateinit var featureSwitch: FeatureSwitch

    @Inject
    lateinit var getUrlUseCase: GetUrlUseCase

    @Inject
    lateinit var bagManager: BagManager

    /**
     * Set to true only by onCheckoutOperationFinish. It also stops the URL sniffer from handling
     * success twice, and it makes checkBackBag clear the bag and open My Purchases instead of just
     * finishing.
     */
    private var cleanBagOnBack: Boolean = false

    /**
     * Holds the login-watching collector, so each call to checkIfUserCreateAccountOnGuestCheckout
     * cancels the previous collector instead of stacking a new one.
     */
    private var userLoggedJob: Job? = null

    /**
     * Registered with the navigator in onCreate and removed in onDestroy. The rate-app dialog adds
     * its result callback here.
     */
    private val resultsHandler: ResultsHandler = standardResultHandler()

    private lateinit var binding: ActivityCheckoutBinding

    /**
     * Binds to the first child of the content view, so the layout must already be attached.
     * onCreate calls this after super.onCreate. The trick button always starts hidden.
     */
    private fun setupBinding(): ActivityCheckoutBinding {
        val contentView = findViewById<ViewGroup>(android.R.id.content)
        val activityChildView = contentView!!.getChildAt(0)
        val binding = ActivityCheckoutBinding.bind(activityChildView)
        binding.apply {
            checkoutContinueShoppingButton.setOnClickListener { continueShoppingClick() }
            checkoutContinueShoppingButton.text =
                getStringResource(R.string.purchaseConfirmation_goMyPurchases_button)
            btnFinishCheckoutTrick.setOnClickListener { onFinishCheckoutTrickClicked() }
            btnFinishCheckoutTrick.visibility = View.GONE
        }
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // FLAG_SECURE stops screenshots of the payment pages and blanks the window in the
        // recent-apps view.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        launchUrlIfNetworkAvailable()
        binding = setupBinding()

        title = getStringResource(R.string.checkout_title)

        webViewController.let {
            it.addAnalyticListener(analyticsWebListener, "AnalyticsWebListener")
            lifecycle.addObserver(analyticsWebListener)
            it.executeWithWebView {
                it?.settings?.builtInZoomControls = true
                it?.settings?.displayZoomControls = true
            }
        }

        // Runs asynchronously, so the script is only queued once the user snapshot is read.
        setMangoUserSession()

        getNavigator(this).responsesManager().addCallback(resultsHandler)
        sniffMyCheckout()
    }

    private fun setMangoUserSession() {
        val mangoUserSession = featureSwitch.getMangoUserSession()
        val keyMangoUserSession = "mango-user-session"
        lifecycleScope.launch {
            val user = userRepository.getSnapshotUser()
            if (user is LoggedUser) {
                val cltv = user.commercialInfo?.cltv
                // Nothing is injected unless the user is logged in and both the CLTV and the
                // feature-switch template are non-empty.
                if (!cltv.isNullOrEmpty() && !mangoUserSession.isNullOrEmpty()) {
                    val mangoUserSessionWithCLTV = mangoUserSession.replace("{0}", cltv)
                    // Escaped so the value stays inside the single-quoted JavaScript string
                    val escapedValue = mangoUserSessionWithCLTV.replace("\\", "\\\\").replace("'", "\\'")
                    // Backslashes are doubled before quotes are escaped, so the added escapes are
                    // not doubled again. For example, it's becomes it\'s and a\b becomes a\\b.
                    evaluateJavascript("localStorage.setItem('$keyMangoUserSession', '$escapedValue');")
                }
            }
        }
    }

    /**
     * The script runs on each emission of loadFinishedEvents, so it is applied after finished
     * loads rather than immediately. The subscription is not kept or disposed here.
     */
    private fun evaluateJavascript(jsString: String) {
        val webViewController = webViewController
        val webView = webViewController.loadFinishedEvents()
        webView.subscribe {
            webViewController.executeWithWebView { webView ->
                webView?.evaluateJavascript(jsString, null)
            }
        }
    }

    /**
     * The indicator value is a comma-separated list of URL markers. The success callback is
     * guarded by cleanBagOnBack, so only the first match runs the finish steps and the rate
     * dialog.
     */
    private fun sniffMyCheckout() {
        lifecycleScope.launch {
            getUrlUseCase(GetUrlUseCase.Params(CheckoutSuccessIndicator)).onSuccess { variableValue ->
                val ss: Array<String>
                ss = if (!TextUtils.isEmpty(variableValue)) {

                    val tmpArray = variableValue.split(",")
                        .toTypedArray()
                    // Trailing empty entries are dropped
                    val index = tmpArray.indexOfLast { it.isNotEmpty() }
                    // Example: "a,b,," splits to [a, b, "", ""] with last non-empty index 1,
                    // giving [a, b]. Inner empties stay, so "a,,b" gives [a, "", b]. "," gives
                    // index -1 and an empty array.
                    tmpArray.take(index + 1).toTypedArray()

                } else {
                    arrayOf()
                }
                sniffUrlsPostLoading(ss) {
                    if (!cleanBagOnBack) {
                        onCheckoutOperationFinish()
                        showRateAppDialog()
                        Timber.i("[SNIFFING] Clean bag on back: %s", cleanBagOnBack)
                    }
                }
            }.onFailure {
                Timber.e(
                    "Error getting url %s",
                    CheckoutSuccessIndicator.variableName
                )
            }
        }
    }

    /**
     * The result callback is registered under the destination's token before navigating, so the
     * dialog's answer comes back through resultsHandler. OK disables future prompts and opens the
     * store page. Any other result only logs "later".
     */
    private fun showRateAppDialog() {
        if (preferencesHelper.isRateAppEnabled) {
            rateAppAnalytic.sendDialogOpened()
            val targetDestination = dialogDestinations.createAlertDialogWithTitle(
                R.string.rate_me_title, R.string.rate_me_text1, R.string.rate_me_button_rate,
                R.string.rate_me_button2, 125
            )
            resultsHandler.addResultsHandler(
                targetDestination.createResultToken(),
                JvmLambda.activityResultLambda { (resultCode, _): ActivityResultData ->
                    if (resultCode == Activity.RESULT_OK) {
                        preferencesHelper.disableRateApp()
                        rateAppAnalytic.sendRateAppClicked()
                        val downloadMangoDestination =
                            with(DeviceDestinationFactory) { targetDestinationHelper.storeDestination() }
                        getNavigator(this).navigateTo(downloadMangoDestination)
                    } else {
                        rateAppAnalytic.sendRateLaterClicked()
                    }
                })
            getNavigator(this).navigateTo(targetDestination)
        }
    }

    /**
     * Logs the completed purchase, then checks whether the web page already sent the ecommerce
     * purchase event, passing the message to report if it did not. After that it runs the same
     * finish flow as closing.
     */
    private fun continueShoppingClick() {
        mCheckoutAnalytics.onCompletedPurchase()
        analyticsWebListener.checkIfEventIsSent(
            EventAnalytics.EcommerceAction.ECOMMERCE_PURCHASE.value,
            "Purchase completed without purchase analytics event"
        )
        doCheckoutFinishFlow()
    }

    /**
     * Forces the success state without a sniffed URL. Its button starts hidden in setupBinding and
     * is hidden again after use.
     */
    private fun onFinishCheckoutTrickClicked() {
        Timber.i("Faking success")
        onCheckoutOperationFinish()
        binding.btnFinishCheckoutTrick.visibility = View.GONE
    }

    /**
     * setBackActionShouldClose(true) makes onBackPressed skip WebView history and go straight to
     * the finish flow.
     */
    private fun onCheckoutOperationFinish() {
        cleanBagOnBack = true
        // Replace back action in toolbar for close action
        setBackAsCross()
        setBackActionShouldClose(true)
        // The discount campaign is consumed once the purchase is treated as done.
        getPreferencesHelper().consumeDiscountCampaign()
        showContinueShoppingButton()
    }

    private fun showContinueShoppingButton() {
        binding.checkoutContinueShoppingButton.visibility = View.VISIBLE
    }

    /**
     * Throws if the URL extra is missing, so callers must use getCallingIntent. The headers are
     * rebuilt on each call.
     */
    override fun getLoadData(): WebViewTargetPageData {
        val extras = intent.extras
        val checkoutUrl = extras?.getString(EXTRA_CHECKOUT_URL)
            ?: throw IllegalArgumentException("Cannot navigate to checkout without target url passed as parameter")
        return webViewURLUtils.buildWebViewTargetDataFromUrl(checkoutUrl, headers)
    }

    /**
     * Reads the user with runBlocking, blocking the calling thread. Authorization is added only
     * when a token is returned. X-AppClient falls back to an empty string when the logged user is
     * not a LoggedUser instance.
     */
    private val headers: Map<String, String>
        get() {
            val headers =
                HashMap<String, String>()
            val extras = intent.extras
            if (extras != null) {
                val email = extras.getString(EXTRA_EMAIL_FIELD)
                email?.let { headers[PARAM_USER_ID] = it }
            }

            val user = runBlocking { userRepository.getSnapshotUser() }
            if (user.isLogged) {
                getAuthToken()?.let { headers["Authorization"] = it }
                headers["X-AppClient"] = (user as? LoggedUser)?.getStaticAppTokenOrEmpty().orEmpty()
            }

            return headers
        }

    /**
     * Blocks the caller until the access-token use case returns. A null result leaves the
     * Authorization header out.
     */
    private fun getAuthToken(): String? = runBlocking { getAccessTokenUseCase(60.minutes) }

    override fun getLayout(): Int {
        return R.layout.activity_checkout
    }

    override fun getWebView(): Int {
        return R.id.checkout_webview
    }

    override fun getPageTypeExtra(): String {
        return CHECKOUT_PAGE_TYPE
    }

    /**
     * The close event is logged only once the continue button is showing. WebView history is used
     * only while it exists and closing is not forced. Otherwise the finish flow decides where to
     * go.
     */
    override fun onBackPressed() {
        if (binding.checkoutContinueShoppingButton.visibility == View.VISIBLE) {
            mCheckoutAnalytics.onClosePressed()
        }
        if (canGoBack() && !backShouldClose) {
            super.onBackPressed()
        } else {
            doCheckoutFinishFlow()
        }
    }

    /**
     * Runs on the IO dispatcher. After a success it deletes the available bag rows, waits for the
     * bag sync started by the caller, then opens My Purchases if a destination is built. Without a
     * success it just finishes.
     */
    private fun checkBackBag(lastTask: Completable) {
        lifecycleScope.launch(Dispatchers.IO) {
            if (cleanBagOnBack) {
                mBagDao.deleteAllAvailableSync()
                lastTask.await()
                val destination = with(DeeplinkDestinationsFactory) {
                    targetDestinationHelper.createTargetDestination(MyPurchasesTarget(), false)
                }
                destination?.let { getNavigator(this@ActivityCheckout).navigateTo(it) }
            } else {
                finish()
            }
        }
    }

    /**
     * Guest checkouts are tracked as the register screen and all others as the checkout screen.
     * This is sent on every resume.
     */
    private fun sendScreenTracking() {
        val intent = intent
        if (intent != null) {
            val extras = intent.extras
            if (extras != null && extras.getBoolean(EXTRA_CHECKOUT_AS_GUEST)) {
                mCheckoutAnalytics.sendRegisterScreen()
                return
            }
        }
        mCheckoutAnalytics.sendCheckoutScreen()
    }

    /**
     * Toolbar home follows the same path as the system back button and is reported as consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        sendScreenTracking()
        inAppMessageInstance.trigger(InAppEvent.Checkout)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the addCallback in onCreate so the navigator no longer holds this activity's
        // handler.
        getNavigator(this).responsesManager().removeCallback(resultsHandler)
    }

    /**
     * Order: start the bag sync, start watching for a login, then try auto-login. Auto-login runs
     * only for a guest token and a logged-out user. Missing cookies fail requireNotNull and are
     * logged like a failed login. Cancellation is rethrown so the coroutine still stops, and the
     * progress dialog is hidden on both outcomes.
     */
    private fun doCheckoutFinishFlow() =
        lifecycleScope.launch {
            val lastTask = bagManager.syncServer()
            checkIfUserCreateAccountOnGuestCheckout()

            val extras = intent.extras
            val token = extras?.getString(EXTRA_CHECKOUT_TOKEN)

            if (userRepository.getSnapshotUser() is NoLoggedUser && token != null) {
                Timber.w("# TRY AUTO LOGIN #")
                try {
                    val cookieMap = cookies
                    val authToken = cookieMap["auth-token"]
                    val refreshToken = cookieMap["refresh-token"]
                    showCancelableProgressDialog()
                    logUserWithOauthUseCase(
                        authToken = requireNotNull(authToken),
                        refreshToken = requireNotNull(refreshToken)
                    ).onSuccess {
                        Timber.d("Login Success")
                    }.onFailure {
                        Timber.e(it, "Error login with token from cookies")
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Timber.e(e, "Error login with token from cookies")
                }
                hideProgressDialog()
            } else {
                // The refresh is launched separately and is not awaited before checkBackBag.
                refreshCustomerData()
            }
            checkBackBag(lastTask)
        }

    /**
     * distinctUntilChanged stops repeated emissions of the same user from logging twice. Once a
     * LoggedUser appears, for example after an account is created or a cookie login succeeds,
     * Crashlytics is tagged and a webview login is reported. The collector lives until it is
     * cancelled or the lifecycle scope ends.
     */
    private fun checkIfUserCreateAccountOnGuestCheckout() {
        userLoggedJob?.cancel()
        userLoggedJob = lifecycleScope.launch {
            userRepository.user.distinctUntilChanged().collectLatest { user ->
                if (user is LoggedUser) {
                    Firebase.crashlytics.setCustomKey(
                        "registry-in-current-session",
                        "webview-checkout"
                    )
                    accountAnalytics.onCompleteLogin(
                        externalId = user.externalId,
                        loginLocation = "webview"
                    )
                }
            }
        }
    }

    private fun refreshCustomerData() {
        lifecycleScope.launch { refreshCustomerDataUseCase() }
    }
}
