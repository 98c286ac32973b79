/*
 * Wraps a prebuilt EventAnalytics as a single tag manager event each time it is invoked.
 */
package com.pelmebex.activities.checkout.bag.analytic

import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.MangoEvent

internal class OpenBagButtonEventProvider(private val event: EventAnalytics) : () -> MangoEvent<*> {

    override operator fun invoke(): MangoEvent<*> {
        return MangoEvent.TagManagerEvent(event)
    }
}
