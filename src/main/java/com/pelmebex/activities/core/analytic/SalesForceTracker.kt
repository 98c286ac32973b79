/*
 * Sends SalesForce payloads to the Marketing Cloud SDK's analytics manager. `createInboxOpenEvent`
 * wraps an inbox message into a `MangoEvent` for the general tracker, and `sendDedicatedEvent`
 * performs the SDK call for that payload.
 */
package com.pelmebex.activities.core.analytic

import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class SalesForceTracker @Inject constructor(): PayloadSpecificTracker<SalesForcePayLoad> {

    override fun sendDedicatedEvent(payload: SalesForcePayLoad) {
        // The tracking runs inside the `requestSdk` callback, so it can happen after this method
        // returns.
        MarketingCloudSdk.requestSdk { sdk ->
            with(sdk.analyticsManager) {
                // The `when` has no else, so any type other than `INBOX_OPEN` does nothing.
                when (payload.type) {
                    SalesForceAnalyticType.INBOX_OPEN -> trackInboxOpenEvent(payload.inboxMessage)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun createInboxOpenEvent(message: InboxMessage) =
                MangoEvent.SalesForceMarketingEvent(
                        SalesForcePayLoad(
                                inboxMessage = message,
                                type = SalesForceAnalyticType.INBOX_OPEN
                        )
                )
    }
}
