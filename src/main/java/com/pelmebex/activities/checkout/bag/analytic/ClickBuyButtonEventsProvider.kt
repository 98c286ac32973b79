/*
 * Bundles the events for a buy button click into one list of four events.
 */
package com.pelmebex.activities.checkout.bag.analytic

import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.MangoEvent

internal class ClickBuyButtonEventsProvider(
    private val event: EventAnalytics,
    private val ecommerceEvent: EventAnalytics,
    private val snapAppsAdsKitEvent: MangoEvent.SnapAppsAdsKitAnalyticEvent,
    private val gtmSSEvent: MangoEvent.GTMServerSideAnalyticsEvent
) : () -> List<MangoEvent<*>> {

    override operator fun invoke(): List<MangoEvent<*>> {
        // The two EventAnalytics values are wrapped as tag manager events, followed by the Snap
        // and GTM server-side events as given.
        return listOf(MangoEvent.TagManagerEvent(event),
            MangoEvent.TagManagerEvent(ecommerceEvent),
            snapAppsAdsKitEvent,
            gtmSSEvent)
    }
}
