/*
 * Shows the account web page in a WebView and reacts to the URLs it loads. Each URL loaded after a
 * page is sorted into one of the integer groups in the companion object, and that group decides
 * whether the sign-out button is shown, whether the page reloads or goes back, or whether the user
 * goes to a native screen. Some paths are sent to native screens before they load at all. Logout
 * asks for confirmation in a yes/no dialog, whose result reaches resultsHandler, registered with
 * the navigator in onCreate and removed in onDestroy. Back navigation first checks whether the
 * user is still logged in.
 */
package com.pelmebex.activities.client.account.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.ProgressBar
import androidx.lifecycle.lifecycleScope
import com.google.common.collect.ImmutableMultimap
import com.pelmebex.activities.R
import com.pelmebex.activities.client.account.domain.analytics.AccountAnalytics
import com.pelmebex.activities.client.account.personaldata.navigation.PersonalDataDestinationsFactory.createPersonalDataDestination
import com.pelmebex.activities.client.help.domain.MensajeRegistroUrl
import com.pelmebex.activities.client.help.domain.MyAccountUrlPathsList
import com.pelmebex.activities.client.help.domain.RegisterMyAccountStoresUrlPath
import com.pelmebex.activities.client.mypurchases.navigation.MyPurchasesDestinationsFactory.createMyPurchasesDestination
import com.pelmebex.activities.customer.domain.usecase.LogoutUseCase
import com.pelmebex.activities.customer.domain.usecase.RefreshCustomerDataUseCase
import com.pelmebex.activities.di.MangoContext
import com.pelmebex.activities.home.navigation.HomeDestinationsFactory.createJumpHomeDestination
import com.pelmebex.activities.inspiration.shops.StoreDestinationsFactory.storesDestination
import com.pelmebex.activities.presentation.home.BottomBarVM
import com.pelmebex.activities.presentation.webviews.ActivityWebView
import com.pelmebex.activities.presentation.webviews.ActivityWebView.StringContainsMatch
import com.pelmebex.activities.presentation.webviews.ActivityWebView.WebViewUriMatcher
import com.pelmebex.activities.presentation.webviews.WebViewTargetPageData
import com.pelmebex.activities.presentation.webviews.bridge.MyAccountWebListener
import com.pelmebex.core.abtesting.ABTestingAnalytic
import com.pelmebex.core.abtesting.Experiment
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.navigator.DialogDestinationFactory
import com.pelmebex.core.navigator.DialogDestinations
import com.pelmebex.core.navigator.ResultsHandler
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.getNavigator
import com.pelmebex.core.navigator.standardResultHandler
import com.pelmebex.core.util.JvmLambda
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import timber.log.Timber

@AndroidEntryPoint
class MyAccountActivity : Hilt_MyAccountActivity() {

    /**
     * Assigned in onCreate before fillViews and URL sniffing, because both touch it and a lateinit
     * read before assignment throws.
     */
    private lateinit var mSignOutButton: Button

    /**
     * Maps result tokens to callbacks; showDialogLogout adds entries, and the navigator's
     * responses manager delivers dialog results here while it is registered.
     */
    private val resultsHandler: ResultsHandler = standardResultHandler()

    @Inject
    lateinit var refreshCustomerDataUseCase: RefreshCustomerDataUseCase

    @Inject
    lateinit var logoutUseCase: LogoutUseCase

    @Inject
    lateinit var targetDestinationHelper: TargetDestinationHelper

    @Inject
    lateinit var dialogDestinations: DialogDestinations

    @Inject
    lateinit var abTestingAnalytic: ABTestingAnalytic

    @Inject
    lateinit var accountAnalytics: AccountAnalytics

    @Inject
    lateinit var featureSwitch: FeatureSwitch

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        launchUrlIfNetworkAvailable()

        // The !! throws at startup if the layout has no view with this id.
        mSignOutButton = findViewById<Button>(R.id.myaccount_logout_button)!!

        fillViews()

        accountAnalytics.onMyAccountScreenEvent()
        // Swipe-to-refresh is turned off again after every finished page load, not only the first.
        webViewController.loadFinishedEvents().subscribe {
            disableSwipeRefresh()
        }

        // Wired after the button lookup because the match callbacks change the button's
        // visibility.
        sniffMyAccountStuff()

        getNavigator(this).responsesManager().addCallback(resultsHandler)
    }

    override fun getLayout(): Int {
        return R.layout.activity_myaccount
    }

    override fun getWebView(): Int {
        return R.id.webview_webview
    }

    override fun getPageTypeExtra(): String {
        return MY_ACCOUNT_PAGE_TYPE
    }

    override fun createMyAccountWebListener(): MyAccountWebListener {
        return myAccountWebListenerFactory.create(
                findViewById<ProgressBar>(R.id.myaccount_progress_bar),
                MangoContext.getLifecycleOwner(this),
        )
    }

    /**
     * runBlocking blocks the calling thread until the suspend URL builder returns, so the caller
     * gets a finished value.
     */
    override fun getLoadData(): WebViewTargetPageData = runBlocking {
        webViewURLUtils.buildMyAccountUrl()
    }

    /**
     * Builds the group-to-matcher table used after pages load; ANY_MATCH under NONE_OF_THE_ABOVE
     * is added last as the catch-all group.
     */
    private fun createSniffMap(): ImmutableMultimap<Int, WebViewUriMatcher> {
        val sniffUrlsMap = ImmutableMultimap.builder<Int, WebViewUriMatcher>()
        addIfNotEmpty(REGISTRO, MensajeRegistroUrl.url, sniffUrlsMap)
        addIfNotEmpty(TIENDAS, RegisterMyAccountStoresUrlPath.url, sniffUrlsMap)
        sniffUrlsMap.put(MIS_COMPRAS, StringContainsMatch(myPurchases))

        // The account-path matchers depend on the registration message URL being non-empty, not on
        // the path list itself.
        if (!TextUtils.isEmpty(MensajeRegistroUrl.url)) {
            // Splits the comma-separated path list and drops trailing empty entries, e.g. "a,b,"
            // gives ["a","b"], while "a,,b" keeps its middle empty entry and "" gives no entries.
            val myAccountUrls = MyAccountUrlPathsList.url.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val regexMatchers = myAccountUrls.map { url: String ->
                StringContainsMatch(url)
            }
            sniffUrlsMap.putAll(MIS_CUENTAS, regexMatchers)
        }
        sniffUrlsMap.put(NONE_OF_THE_ABOVE, ActivityWebView.ANY_MATCH)
        return sniffUrlsMap.build()
    }

    private fun sniffMyAccountStuff() {
        // Called with the group of each classified URL; an id outside the five constants throws.
        classifyPostLoadedUrls(createSniffMap()) { matchGroup, touchedView ->
            when (matchGroup) {
                // Registration pages are undone with goBack, then after 200 ms the view is
                // scrolled down 100 pixels; the null check covers a missing WebView.
                REGISTRO -> {
                    webViewController.goBack()
                    webViewController.executeAt(200, TimeUnit.MILLISECONDS) { webView: WebView? ->
                        webView?.scrollBy(
                                0,
                                100
                        )
                    }
                    setShowSignOutButton(false)
                }
                MIS_CUENTAS -> {
                    setShowSignOutButton(true)
                }
                // A purchases URL reached after loading triggers a reload instead of staying on
                // the web version.
                MIS_COMPRAS -> {
                    webViewController.executeWithWebView { webView: WebView? ->
                        webView?.reload()
                    }
                    setShowSignOutButton(false)
                }
                // Store URLs open the native stores screen instead of the web page.
                TIENDAS -> {
                    val destination = targetDestinationHelper.storesDestination()
                    getNavigator(this).navigateTo(destination)
                    setShowSignOutButton(false)
                }
                NONE_OF_THE_ABOVE -> {
                    setShowSignOutButton(false)
                }
                else -> throw IllegalArgumentException("Should never happen!")
            }
        }


        //wire pre loading functionality for the rest of the paths, we send the user off to dedicated destinations
        sniffUrlsPreLoading(arrayOf(myPurchases)) {
            val destination = targetDestinationHelper.createMyPurchasesDestination()
            getNavigator(this).navigateTo(destination)
        }
        // Personal data goes native only when the switch is on; the experiment is tracked in both
        // analytics calls before navigating.
        if ( featureSwitch.isNativePersonalDataEnabled() ) {
            sniffUrlsPreLoading(arrayOf(personalInfo)) {
                abTestingAnalytic.trackExperiment(Experiment.ShowNativePersonalDataExperiment)
                abTestingAnalytic.trackGA4Experiment(Experiment.ShowNativePersonalDataExperiment)

                val destination = targetDestinationHelper.createPersonalDataDestination()
                getNavigator(this).navigateTo(destination)
            }
        }
    }

    /**
     * Skips empty strings so an unset URL adds no matcher to that group.
     */
    private fun addIfNotEmpty(
            key: Int,
            str: String,
            targetList: ImmutableMultimap.Builder<Int, WebViewUriMatcher>
    ) {
        if (!TextUtils.isEmpty(str)) {
            targetList.put(key, StringContainsMatch(str))
        }
    }

    /**
     * GONE also frees the button's layout space, unlike INVISIBLE.
     */
    private fun setShowSignOutButton(value: Boolean) {
        mSignOutButton.setVisibility(if (value) View.VISIBLE else View.GONE)
    }

    private fun fillViews() {
        mSignOutButton.text = getStringResource(R.string.home_logout)
        mSignOutButton.setOnClickListener {
            showDialogLogout()
        }
    }

    /**
     * The handler is added under the destination's result token before navigating, so the answer
     * can be routed back; only RESULT_OK logs out, while "no" or dismissal does nothing.
     */
    private fun showDialogLogout() {
        val destination = DialogDestinationFactory.createYesNoAlertDestination(
                /** text = **/
                R.string.login_alertConfirmLogout,
                /** yesText = **/
                R.string.common_yes,
                /** noText = **/
                R.string.common_no
        )
        resultsHandler.addResultsHandler(
                destination.createResultToken(),
                JvmLambda.activityResultLambda { (resultCode, _) ->
                    if (resultCode == Activity.RESULT_OK) {
                        logout()
                    }
                }
        )
        getNavigator(this).navigateTo(destination)
    }

    private fun logout() {
        lifecycleScope.launch {
            // Success and failure are only logged; the steps after fold run either way.
            logoutUseCase.invoke().fold(
                    onSuccess = {
                        Timber.d("LOGOUT success")
                    },
                    onFailure = {
                        Timber.e(it, "LOGOUT failure")
                    }
            )
            // The logout event and navigation home happen even when the logout use case fails; the
            // coroutine ends if the activity's lifecycle is destroyed first.
            accountAnalytics.onLogoutEvent()
            navigateToHome()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow goes through onBackPressed so it gets the same login check.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate so the navigator stops delivering results to a
        // destroyed activity.
        getNavigator(this).responsesManager().removeCallback(resultsHandler)
    }

    /**
     * Runs in a coroutine, so the back action is delayed until the user snapshot is read.
     */
    override fun onBackPressed() {
        lifecycleScope.launch {
            val user = userRepository.getSnapshotUser()
            // A logged-out user is sent to the home screen instead of the previous screen.
            if(!user.isLogged) {
                navigateToHome()
            } else {
                // The refresh is awaited but its result is ignored, so a failed refresh still lets
                // back navigation continue.
                refreshCustomerData()
                super.onBackPressed()
            }
        }
    }

    /**
     * Opens home on the search tab without clearing stacks or recreating content.
     */
    private fun navigateToHome() {
        val destination = targetDestinationHelper.createJumpHomeDestination(
                clearStacks = false,
                recreateContent = false,
                targetTab = BottomBarVM.NavigationTab.TAB_SEARCH
        )
        getNavigator(this).navigateTo(destination)
    }

    private suspend fun refreshCustomerData(): Result<Unit> {
        // map runs the log only on success; a failure is returned unchanged.
        return refreshCustomerDataUseCase.invoke().map {
            Timber.d("on refresh finished")
        }
    }

    companion object {

        /**
         * Group keys for the sniff map and the match callback; they must stay distinct, since each
         * selects one branch of the when.
         */
        const val REGISTRO = 0
        const val MIS_CUENTAS = 1
        const val MIS_COMPRAS = 2
        const val TIENDAS = 3
        const val NONE_OF_THE_ABOVE = 4
        /**
         * Returned by getPageTypeExtra for this screen.
         */
        private const val MY_ACCOUNT_PAGE_TYPE = "myaccount"

        fun getCallingIntent(context: Context): Intent {
            return Intent(context, MyAccountActivity::class.java)
        }

        /**
         * Used both as the post-load purchases matcher and as the pre-load path that opens native
         * purchases.
         */
        const val myPurchases = "mypurchases"

        const val personalInfo = "personalinfo"
    }
}
