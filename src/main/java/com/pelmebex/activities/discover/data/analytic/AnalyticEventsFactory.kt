/*
 * Wraps an event name and its parameter bundle into a tag manager event, the form
 * DiscoverAnalyticImpl hands to the tracker.
 */
package com.pelmebex.activities.discover.data.analytic

import android.os.Bundle
import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.MangoEvent

fun registerDiscoverEventGA4(eventName: String, parameters: Bundle): MangoEvent<*> {
    val eventGA4 = EventAnalytics.EventBuilder(eventName)
        .bundleData(parameters)
        .create()
    return MangoEvent.TagManagerEvent(eventGA4)
}
