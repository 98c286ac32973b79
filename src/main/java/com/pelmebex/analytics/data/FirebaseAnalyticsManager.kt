/*
 * Forwards Firebase-type analytics events to the Mango tracker as tag-manager events, building
 * each one from the event name and copying every property in as a custom parameter.
 */
package com.pelmebex.analytics.data

import com.pelmebex.analytics.AnalyticsDispatcher
import com.pelmebex.analytics.AnalyticsEvent
import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.sendSafeSingleEvent

import javax.inject.Inject

class FirebaseAnalyticsManager @Inject constructor(
    val mangoTracker: MangoTracker,
) : AnalyticsDispatcher<AnalyticsEvent.FirebaseEvent> {
    override fun push(event: AnalyticsEvent.FirebaseEvent) {
        mangoTracker.sendSafeSingleEvent {
            MangoEvent.TagManagerEvent(
                EventAnalytics.EventBuilder(event.name).apply {
                    // Each key/value pair becomes one custom parameter, added in the properties'
                    // iteration order.
                    event.properties.forEach { (key, value) ->
                        customParam(key, value)
                    }
                }.create()
            )
        }
    }
}
