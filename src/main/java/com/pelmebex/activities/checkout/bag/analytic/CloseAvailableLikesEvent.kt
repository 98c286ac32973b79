package com.pelmebex.activities.checkout.bag.analytic

import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.MangoEvent

/**
 * Returns an instance of [MangoEvent] with the "available_likes_close" event
 */
internal object CloseAvailableLikesEvent : () -> MangoEvent<*> {
    override fun invoke(): MangoEvent<*> {
        // Only the event name is set. No category, action or bundle data is attached.
        return MangoEvent.TagManagerEvent(
            EventAnalytics.EventBuilder("available_likes_close")
                .create()
        )
    }
}
