/*
 * Builds SalesForce marketing events and, when one is dispatched, forwards it to the Marketing
 * Cloud SDK's analytics manager. createInboxOpenEvent wraps a message in a payload typed
 * INBOX_OPEN. sendDedicatedEvent later switches on that type to choose the tracking call.
 */
package com.pelmebex.core.analytic

import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import javax.inject.Inject

class SalesForceTracker @Inject constructor() : PayloadSpecificTracker<SalesForcePayLoad> {

    companion object {
        @JvmStatic
        fun createInboxOpenEvent(message: InboxMessage): MangoEvent.SalesForceMarketingEvent {
            return MangoEvent.SalesForceMarketingEvent(SalesForcePayLoad(message, SalesForceAnalyticType.INBOX_OPEN))
        }
    }

    /**
     * requestSdk hands over the SDK through a callback. A payload whose type matches no branch of
     * the when is dropped without any call.
     */
    override fun sendDedicatedEvent(payload: SalesForcePayLoad) = SFMCSdk.requestSdk { sdk ->
        sdk.mp {
            it.analyticsManager.apply {
                when (payload.type) {
                    SalesForceAnalyticType.INBOX_OPEN -> trackInboxOpenEvent(payload.inboxMessage)
                }
            }
        }
    }
}
