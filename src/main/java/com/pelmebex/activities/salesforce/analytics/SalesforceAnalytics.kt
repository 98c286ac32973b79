/*
 * Records push notification lifecycle events through the analytics helper and turns push on or off
 * in the Marketing Cloud SDK. The three public log methods differ only in the action label they
 * hand to one private builder. That builder reads UTM source and campaign from the destination URL
 * via SalesforceKeys. notifySdkPushEnabled requests the SDK asynchronously and applies the flag
 * once the push module is ready.
 */
package com.pelmebex.activities.salesforce.analytics

import android.os.Build
import com.pelmebex.activities.salesforce.domain.SalesforceKeys
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.logEvent
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener
import javax.inject.Inject

class SalesforceAnalytics @Inject constructor(
    private val analyticsHelper: AnalyticsHelper,
) {

    fun logCreatePushNotificationEvent(destinationUrl: String) {
        logPushNotificationEvent(
            actionType = "create",
            destinationUrl = destinationUrl,
        )
    }

    fun logDisplayPushNotificationEvent(destinationUrl: String) {
        logPushNotificationEvent(
            actionType = "display",
            destinationUrl = destinationUrl,
        )
    }

    fun logOpenPushNotificationEvent(destinationUrl: String) {
        logPushNotificationEvent(
            actionType = "open",
            destinationUrl = destinationUrl,
        )
    }

    /**
     * Source and campaign are never null because SalesforceKeys falls back to placeholders. For
     * example, if the URL's query has utm_source=mail and no utm_campaign, the event carries
     * source mail and campaign empty_campaign, and location holds the whole URL unchanged.
     */
    private fun logPushNotificationEvent(actionType: String, destinationUrl: String) {
        val salesforceKeys = SalesforceKeys(destinationUrl)
        val (source, campaign) = salesforceKeys.utmSource to salesforceKeys.utmCampaign
        analyticsHelper.logEvent("push_notification") {
            put("label_1", actionType)
            put("location", destinationUrl)
            put("source", source)
            put("campaign", campaign)
        }
    }

    // Only applied from API level 33 on
    fun notifySdkPushEnabled(isEnabled: Boolean = true) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            SFMCSdk.requestSdk { sdk ->
                sdk.mp(object : PushModuleReadyListener {
                    // This may run after notifySdkPushEnabled has returned; isEnabled is the value
                    // captured from that call.
                    override fun ready(pushModuleInterface: PushModuleInterface) {
                        if (isEnabled) {
                            pushModuleInterface.pushMessageManager.enablePush()
                        } else {
                            pushModuleInterface.pushMessageManager.disablePush()
                        }
                    }
                })
            }
        }
    }
}
