/*
 * Web view screen for deleting the account. It uses members inherited from its generated Hilt
 * base, such as the web view controller, URL utilities, user repository, listener factory and
 * navigator. onCreate starts loading the delete-account URL, records a My Account screen event,
 * turns off swipe-to-refresh once loading finishes and registers the navigation result handler.
 * Both the toolbar home arrow and system back check the stored user first. A logged-in user goes
 * back normally, while a user who is not logged in is sent to the home screen on the search tab.
 */
package com.pelmebex.activities.client.account.delete

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.ProgressBar
import androidx.lifecycle.lifecycleScope
import com.pelmebex.activities.R
import com.pelmebex.activities.client.account.domain.analytics.AccountAnalytics
import com.pelmebex.activities.di.MangoContext
import com.pelmebex.activities.home.navigation.HomeDestinationsFactory.createJumpHomeDestination
import com.pelmebex.activities.presentation.home.BottomBarVM
import com.pelmebex.activities.presentation.webviews.WebViewTargetPageData
import com.pelmebex.activities.presentation.webviews.bridge.MyAccountWebListener
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.navigator
import com.pelmebex.core.navigator.standardResultHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint
class DeleteAccountActivity : Hilt_DeleteAccountActivity() {

    companion object {
        const val PAGE_TYPE = "delete_account"

        fun getCallingIntent(context: Context): Intent = Intent(context, DeleteAccountActivity::class.java)
    }

    @Inject
    lateinit var accountAnalytics: AccountAnalytics

    @Inject
    lateinit var targetDestinationHelper: TargetDestinationHelper

    /**
     * The handler is created along with the activity and registered with the navigator's responses
     * manager in onCreate.
     */
    private val resultsHandler = standardResultHandler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This starts before the load-finished subscription on the next lines is set up.
        launchUrlIfNetworkAvailable()
        accountAnalytics.onMyAccountScreenEvent()
        // The returned subscription is not stored, so swipe-to-refresh is disabled again after
        // every finished load for as long as the source keeps emitting.
        webViewController.loadFinishedEvents().subscribe { disableSwipeRefresh() }
        navigator.responsesManager().addCallback(resultsHandler)
    }

    override fun getLayout(): Int = R.layout.activity_delete_account

    override fun getWebView(): Int = R.id.webview_webview

    /**
     * runBlocking blocks the thread that asks for the load data until the suspending URL builder
     * returns.
     */
    override fun getLoadData(): WebViewTargetPageData = runBlocking {
        webViewURLUtils.buildDeleteAccountURL()
    }

    override fun createMyAccountWebListener(): MyAccountWebListener =
        myAccountWebListenerFactory.create(
            findViewById<ProgressBar>(R.id.myaccount_progress_bar),
            MangoContext.getLifecycleOwner(this),
        )

    override fun getPageTypeExtra(): String = PAGE_TYPE

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow is routed through onBackPressed so it follows the same login check
        // as the system back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // The user lookup is suspending, so it runs in lifecycleScope; the coroutine is cancelled
        // if the activity is destroyed before the lookup finishes.
        lifecycleScope.launch {
            val user = userRepository.getSnapshotUser()
            if (user.isLogged) super.onBackPressed() else navigateToHome()
        }
    }

    private fun navigateToHome() {
        // Builds a jump-home destination with the search tab selected, which the navigator then
        // opens instead of returning to the previous screen.
        val destination = targetDestinationHelper.createJumpHomeDestination(
            false,
            false,
            BottomBarVM.NavigationTab.TAB_SEARCH,
        )
        navigator.navigateTo(destination)
    }
}
