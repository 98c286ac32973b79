/*
 * Logs a push_inbox analytics event when a marketing message is clicked. The event is labelled
 * with a campaign read from the message's custom keys through SalesforceHelper.
 */
package com.pelmebex.activities.inbox.analytics

import com.pelmebex.activities.salesforce.domain.SalesforceHelper
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.logEvent
import javax.inject.Inject

private const val VALUE_EMPTY_CAMPAIGN = "empty_campaign"

class InboxAnalytic @Inject constructor(private val analyticsHelper: AnalyticsHelper) {

    fun onClickMarketingMessage(customKeys: Map<String, String?>?) {
        val inboxDetail = SalesforceHelper.extractDestinationInboxUrl(customKeys)
        val inboxUrl = SalesforceHelper.extractDestinationUrl(customKeys)

        // Takes the first non-null of: detail campaign, URL campaign, detail utmCampaign unless it
        // is empty_campaign, URL utmCampaign, then empty_campaign. For example, null campaigns and
        // a detail utm of empty_campaign fall through to the URL utm.
        val utmCampaign =
            inboxDetail?.campaign ?: inboxUrl?.campaign ?: inboxDetail?.utmCampaign.takeUnless {
                it == VALUE_EMPTY_CAMPAIGN
            } ?: inboxUrl?.utmCampaign ?: VALUE_EMPTY_CAMPAIGN

        analyticsHelper.logEvent("push_inbox") {
            put("label_1", utmCampaign)
        }
    }
}
