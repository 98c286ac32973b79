/*
 * Backs the inbox message detail screen. It holds one InboxDetailData, decides once whether the
 * call-to-action button is shown, and on a click opens the message's destination URL, then reports
 * the campaign click and deeplink attribution. The nested instantiator takes that data from the
 * arguments of the fragment tagged "inbox-detail-fragment", so that fragment must already be added
 * with arguments before createInstance runs. As a lifecycle observer it removes itself when its
 * owner is destroyed.
 */
package com.pelmebex.activities.inboxnotifications.presentation.viewmodel

import android.net.Uri
import android.view.View
import android.widget.TextView

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.pelmebex.activities.deeplink.DeeplinkAnalytics
import com.pelmebex.activities.domain.events.ConnectorHandler
import com.pelmebex.activities.domain.events.EventManager
import com.pelmebex.activities.domain.events.standardConnectorHandler
import com.pelmebex.activities.domain.events.standardEventManager
import com.pelmebex.activities.inboxnotifications.domain.model.InboxDetailData
import com.pelmebex.activities.inboxnotifications.presentation.analytic.InboxAnalytic
import com.pelmebex.activities.inboxnotifications.presentation.navigation.InboxDeepLinkNavigationHelper
import com.pelmebex.activities.inboxnotifications.presentation.view.InboxDetailFragment
import com.pelmebex.activities.presentation.BaseActivity
import com.pelmebex.activities.presentation.Instantiator

import javax.inject.Inject

import kotlinx.coroutines.launch

internal class InboxDetailVM(
    val inboxDetail: InboxDetailData,
    private val inboxAnalytic: InboxAnalytic,
    private val inboxDeepLinkNavigationHelper: InboxDeepLinkNavigationHelper,
    private val deeplinkAnalytics: DeeplinkAnalytics
) : ViewModel(), DefaultLifecycleObserver, EventManager by standardEventManager(),
    ConnectorHandler by standardConnectorHandler() {

    /**
     * Nullable destination taken from the Salesforce keys; both the button visibility and the
     * click handler depend on it.
     */
    private val destinationInboxUrl = inboxDetail.salesForceKeys.destinationUrl

    /**
     * Set once in init and never recomputed, for example ctaButton "Open" with a null
     * destinationUrl gives GONE.
     */
    var buttonVisibility: Int

    init {
        buttonVisibility =
            if (inboxDetail.ctaButton.isNullOrEmpty() || destinationInboxUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
    }

    /**
     * A null or empty destination makes this a no-op, with no navigation and no analytics.
     */
    fun onOpenCampaignClick(view: View) {
        destinationInboxUrl?.takeIf { it.isNotEmpty() }?.let {
            // Runs in viewModelScope, so the work is cancelled when the view model is cleared; the
            // analytics below run only after navigateToInboxUrl returns.
            viewModelScope.launch {
                inboxDeepLinkNavigationHelper.navigateToInboxUrl(view, it)
                inboxDetail.salesForceKeys.let { salesForceKeys ->
                    val campaign = salesForceKeys.campaign ?: salesForceKeys.utmCampaign
                    // Prefer the clicked button's label as the source, falling back to the UTM source
                    val source: String = (view as? TextView)?.text?.toString() ?: salesForceKeys.utmSource

                    inboxAnalytic.onClickCampaignButton(campaign, source)

                    val uri = Uri.parse(salesForceKeys.destinationUrl)
                    deeplinkAnalytics.setAttribution(uri)
                }
            }
        }
    }

    class InboxDetailVMInstantiator @Inject constructor(
        private val baseActivity: BaseActivity,
        private val inboxAnalytic: InboxAnalytic,
        private val inboxDeepLinkNavigationHelper: InboxDeepLinkNavigationHelper,
        private val deeplinkAnalytics: DeeplinkAnalytics
    ) : Instantiator<InboxDetailVM> {

        override fun createInstance(): InboxDetailVM {
            return InboxDetailVM(
                inboxDetail =  baseActivity.supportFragmentManager.findFragmentByTag("inbox-detail-fragment")
                    .let {
                        // Throws IllegalArgumentException if the tagged fragment is absent or has
                        // no arguments.
                        val bundle = requireNotNull(it?.arguments) { "Arguments can not be null" }
                        // getInboxDetail is an extension declared in InboxDetailFragment's
                        // companion, hence the with block; a null result also throws.
                        requireNotNull(with(InboxDetailFragment) { bundle.getInboxDetail() }) { "Inbox detail Data can not be null" }
                    },
                inboxAnalytic = inboxAnalytic,
                inboxDeepLinkNavigationHelper = inboxDeepLinkNavigationHelper,
                deeplinkAnalytics = deeplinkAnalytics
            )
        }
    }
}
