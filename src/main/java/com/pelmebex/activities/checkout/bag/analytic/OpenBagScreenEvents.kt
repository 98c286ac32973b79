/*
 * Gathers the five events for opening the bag into one list: three tag-manager events, one Criteo
 * event and one server-side GTM event, all given through the constructor.
 */
package com.pelmebex.activities.checkout.bag.analytic

import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.analytic.criteo.CriteoEvent

/**
 * Series of events sent when the user opens the shopping bag
 */
internal class OpenBagScreenEvents(
    private val event: EventAnalytics,
    private val screenViewEvent: EventAnalytics,
    private val criteoEvent: CriteoEvent,
    private val viewCartEvent: EventAnalytics,
    private val gtmSSEvent: MangoEvent.GTMServerSideAnalyticsEvent
) : () -> List<MangoEvent<*>> {
    override fun invoke(): List<MangoEvent<*>> {
        // The list order sets the order in which the events reach whoever consumes the list. The
        // server-side event goes in as given, and the other four are wrapped here.
        return listOf(
            MangoEvent.TagManagerEvent(event),
            MangoEvent.TagManagerEvent(screenViewEvent),
            MangoEvent.CriteoAnalyticEvent(criteoEvent),
            MangoEvent.TagManagerEvent(viewCartEvent),
            gtmSSEvent
        )
    }
}
