package com.pelmebex.activities.checkout.bag.analytic

import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.MangoEvent

/**
 * Returns an instance of [MangoEvent] with the "available_likes_show" event
 */
internal object ShowAvailableLikesEvent : () -> MangoEvent<*> {
    override fun invoke(): MangoEvent<*> {
        // As with CloseAvailableLikesEvent, a fresh event carrying only its name is built on each
        // call.
        return MangoEvent.TagManagerEvent(
            EventAnalytics.EventBuilder("available_likes_show")
                .create()
        )
    }
}
