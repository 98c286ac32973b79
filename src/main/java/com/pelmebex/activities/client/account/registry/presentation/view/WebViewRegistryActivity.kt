/*
 * Hosts the registration web page and, once registration appears finished, logs the user in from
 * the page's cookies. onCreate reads the launch flags, then fetches a token asynchronously; only
 * on success is the page loaded, with a URL built from that token and the discount-card flag.
 * Auto-login is triggered by the first finished load of a page event whose URL matches an entry of
 * CatalogPath.url, or by a back press when the web view has no history. A successful login records
 * analytics, then either returns RESULT_OK to the caller or navigates home to the search tab.
 */
package com.pelmebex.activities.client.account.registry.presentation.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.lifecycleScope
import com.google.common.collect.FluentIterable
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.pelmebex.activities.R
import com.pelmebex.activities.client.account.domain.analytics.AccountAnalytics
import com.pelmebex.activities.client.account.registry.domain.GetTokenUseCase
import com.pelmebex.activities.client.account.registry.domain.model.BackPayload
import com.pelmebex.activities.client.help.domain.CatalogPath
import com.pelmebex.activities.customer.domain.usecase.login.LoginWithTokensUseCase
import com.pelmebex.activities.domain.managers.BagManager
import com.pelmebex.activities.home.navigation.destinationsToHome
import com.pelmebex.activities.presentation.home.BottomBarVM
import com.pelmebex.activities.presentation.webviews.ActivityWebView
import com.pelmebex.activities.presentation.webviews.UrlEvent
import com.pelmebex.activities.presentation.webviews.WebViewController
import com.pelmebex.activities.presentation.webviews.WebViewTargetPageData
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import com.pelmebex.core.navigator.GoBackDestinationWithExtras
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.navigator
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import timber.log.Timber

@AndroidEntryPoint
class WebViewRegistryActivity : Hilt_WebViewRegistryActivity() {

    companion object {

        /**
         * Handed to the base class through getPageTypeExtra.
         */
        private const val EXTRA_PAGE_TYPE = "register"
        private const val EXTRA_DISCOUNT_CARD = "extraDiscountCard"
        private const val EXTRA_EXPECTS_RESULT = "extraExpectsResult"

        /**
         * Both flags are read back in onCreate, and expectsResult decides in navigateToNextStep
         * whether to return a result or open home.
         */
        fun getCallingIntent(
            context: Context,
            fromCardDiscount: Boolean,
            expectsResult: Boolean
        ): Intent {
            val intent = Intent(context, WebViewRegistryActivity::class.java)
            intent.putExtra(EXTRA_DISCOUNT_CARD, fromCardDiscount)
            intent.putExtra(EXTRA_EXPECTS_RESULT, expectsResult)
            return intent
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_register
    }

    override fun getWebView(): Int {
        return R.id.webview_register
    }

    override fun getPageTypeExtra(): String {
        return EXTRA_PAGE_TYPE
    }

    @Inject
    lateinit var logUserWithOauthUseCase: LoginWithTokensUseCase

    @Inject
    lateinit var bagManager: BagManager

    @Inject
    lateinit var getTokenUseCase: GetTokenUseCase

    @Inject
    lateinit var accountAnalytics: AccountAnalytics

    @Inject
    lateinit var targetDestinationHelper: TargetDestinationHelper

    private var mFromDiscountCard: Boolean = false

    private var mToken: String? = null

    private var expectsResult: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {

        // Without extras, both flags keep their default of false.
        val extras = intent.extras

        if (extras != null) {

            mFromDiscountCard = extras.getBoolean(EXTRA_DISCOUNT_CARD, false)
            expectsResult = extras.getBoolean(EXTRA_EXPECTS_RESULT, false)
        }

        super.onCreate(savedInstanceState)

        // The page is not loaded here; getTokenAndLaunchUrl loads it only after a token arrives,
        // so mToken stays null until then.
        lifecycleScope.launch {
            getTokenAndLaunchUrl()
        }

        title = getStringResource(R.string.login_regLoginRegisterTitleJoin)

        accountAnalytics.onRegisterScreenEvent()

        loadFinishedRegisterEvents()
    }

    private suspend fun getTokenAndLaunchUrl() {
        getTokenUseCase()
            .onSuccess {
                mToken = it
                launchUrlIfNetworkAvailable()
            }
            .onFailure { error ->
                Timber.d(error, "Get token failure")
                // The retry action reaches onRetryPressed, which fetches the token again.
                showNoConnectionError(getNoConnectionErrorFrameId(), 500)
            }
    }

    override fun onRetryPressed() {

        super.onRetryPressed()

        lifecycleScope.launch {
            getTokenAndLaunchUrl()
        }
    }

    private fun loadFinishedRegisterEvents() {

        // first() ends the subscription after one matching event, so this source triggers
        // autoLogin at most once, while a back press can still call it independently.
        webViewController
            .loadFinishedEvents()
            .filter { mngEvt -> WebViewController.isMangoEvt(mngEvt) }
            .filter { mngEvent ->
                isValidUrlToDoAutoLogin(
                    mngEvent
                )
            }
            .first()
            .subscribe { autoLogin() }
    }

    private fun isValidUrlToDoAutoLogin(mngEvent: UrlEvent): Boolean {
        // Splitting an empty string would yield a single empty entry, so the empty case is mapped
        // to an empty list instead; "a,b" yields two matchers, for "a" and "b".
        val catalogTargets = CatalogPath.url.run {
            if (isNotEmpty()) split(",") else emptyList()
        }

        return matchesAny(
            mngEvent.url,
            FluentIterable.from(catalogTargets).transform { ActivityWebView.StringContainsMatch(it) }
        )
    }

    override fun onBackPressed() {
        // With no page history left, leaving the screen attempts the login instead of just
        // closing.
        if (canGoBack()) {
            super.onBackPressed()
        } else {
            autoLogin()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun getLoadData(): WebViewTargetPageData {
        // Blocks the calling thread until the URL is built from the current mToken and
        // mFromDiscountCard.
        return runBlocking { getWebViewURLUtils().buildRegisterUrl(mToken, mFromDiscountCard) }
    }

    private fun autoLogin() {
        Timber.d("# AUTO LOGIN #")

        lifecycleScope.launch {
            // Without a token, no login is attempted and the screen simply closes.
            if (mToken == null) {
                finish()
            } else {
                try {
                    showCancelableProgressDialog()

                    // A missing auth-token or refresh-token cookie makes requireNotNull throw,
                    // which lands in the generic catch below, hiding the dialog and finishing.
                    val cookies = getCookies()
                    val authToken = cookies["auth-token"]
                    val refToken = cookies["refresh-token"]

                    val loggedUser = logUserWithOauthUseCase(
                        requireNotNull(authToken),
                        requireNotNull(refToken)
                    ).getOrThrow()
                    hideProgressDialog()

                    // Navigate to next step

                    if (loggedUser is LoggedUser) {

                        Firebase.crashlytics.setCustomKey(
                            "registry-in-current-session",
                            "webview-registry"
                        )

                        // Absent creation date or lifecycle status are reported as empty strings.
                        accountAnalytics.onCompleteRegister(
                            loggedUser.customerId,
                            loggedUser.externalId,
                            loggedUser.creationDate ?: "",
                            loggedUser.commercialInfo?.lifeCycleStatus ?: ""
                        )

                        navigateToNextStep()
                    } else {
                        finish()
                    }
                } catch (cancel: CancellationException) {
                    throw cancel
                } catch (e: Throwable) {
                    hideProgressDialog()
                    finish()
                    Timber.d("# AUTOLOGIN FAILED #")
                }
            }
        }
    }

    private fun navigateToNextStep() {
        // When the caller expects a result, it receives RESULT_OK with a BackPayload of true.
        // Otherwise, the app navigates home with the search tab selected.
        if (expectsResult) {
            setResult(Activity.RESULT_OK, GoBackDestinationWithExtras(true, BackPayload(true)).intent)
            finish()

        } else navigator.navigateTo(destinationsToHome {
            targetDestinationHelper.createJumpHomeDestination(
                false,
                false,
                BottomBarVM.NavigationTab.TAB_SEARCH
            )
        })
    }
}
