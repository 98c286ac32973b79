/*
 * Shows one inbox item passed in through the launching intent and turns its campaign link into
 * navigation. The companion's Navigator extension packs the InboxDetailData into a Bundle under
 * one private key, and onCreate reads it back with the matching getter. A campaign click resolves
 * the deeplink through the inbox navigation helper, navigates if a destination comes back, then
 * records attribution for the URL.
 */
package com.pelmebex.activities.inbox.presentation.detail

import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.pelmebex.activities.deeplink.DeeplinkAnalytics
import com.pelmebex.activities.deeplink.presentation.DialogBasedDeeplinkCallbacks
import com.pelmebex.activities.inbox.domain.model.InboxDetailData
import com.pelmebex.activities.inbox.navigation.InboxDeepLinkNavigationHelper
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.oldNavigator
import com.pelmebex.core.util.compose.enableCustomEdgeToEdge
import com.pelmebex.navigator.Navigator
import com.pelmebex.providers.MangoThemeProviders
import com.pelmebex.ui.bindings.setContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InboxDetailActivity : Hilt_InboxDetailActivity() {

    @Inject
    lateinit var inboxDeepLinkNavigationHelper: InboxDeepLinkNavigationHelper

    @Inject
    lateinit var deeplinkAnalytics: DeeplinkAnalytics

    @Inject
    lateinit var targetDestinationHelper: TargetDestinationHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        enableCustomEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContent {
            MangoThemeProviders {
                // If the intent has no InboxDetailData under EXTRA_INBOX_DETAIL, requireNotNull
                // throws IllegalArgumentException during composition and the activity crashes.
                val inboxDetail = requireNotNull(intent.extras?.getInboxDetail()) { "InboxDetail can not be null" }
                InboxDetailRoute(
                    inboxDetail,
                    { onOpenCampaignClick(it) },
                    { onBackPressed() }
                )
            }
        }
    }

    /**
     * Runs in lifecycleScope, so the work is cancelled when the activity is destroyed; an empty
     * URL launches a job that does nothing.
     */
    fun onOpenCampaignClick(deeplinkUrl: String): Job = lifecycleScope.launch {
        if (deeplinkUrl.isNotEmpty()) {
            val callback = DialogBasedDeeplinkCallbacks(oldNavigator, targetDestinationHelper)
            val targetDestination = inboxDeepLinkNavigationHelper.navigateToInboxUrl(
                deeplinkUrl,
                callback
            )
            // Navigation happens only for a non-null result, but attribution below is set for
            // every non-empty URL either way.
            if (targetDestination != null) {
                oldNavigator.navigateTo(targetDestination)
            }
            val uri = Uri.parse(deeplinkUrl)
            deeplinkAnalytics.setAttribution(uri)
        }
    }


    companion object {

        /**
         * Argument constants
         */
        private const val EXTRA_INBOX_DETAIL = "com.pelmebex.inboxDetail.inboxdetail"

        /**
         * Navigator Extension functions to simplify bundle param usage
         * and make it less prone to errors
         */
        fun Navigator.openInboxDetail(inboxDetail: InboxDetailData) {
            activity(InboxDetailActivity::class) {
                putExtras(Bundle().apply { setInboxDetail(inboxDetail) })
            }
        }

        /**
         * Bundle extension functions start
         */
        internal fun Bundle.getInboxDetail(): InboxDetailData? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getParcelable(
                EXTRA_INBOX_DETAIL,
                InboxDetailData::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            getParcelable(EXTRA_INBOX_DETAIL)
        }

        /**
         * Private, so within this class openInboxDetail is the only writer of the key.
         */
        private fun Bundle.setInboxDetail(value: InboxDetailData) = putParcelable(
            EXTRA_INBOX_DETAIL,
            value
        )
        /**
         * Bundle extension functions end
         */

    }
}
