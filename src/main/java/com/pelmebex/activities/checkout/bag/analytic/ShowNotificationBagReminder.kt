package com.pelmebex.activities.checkout.bag.analytic

import com.pelmebex.core.analytic.MangoEvent

/**
 * Builds the event for a shown bag reminder notification
 */
internal class ShowNotificationBagReminder(
    private val label: String
) : () -> MangoEvent<*> {
    override fun invoke(): MangoEvent<*> {
        // The label is passed unchanged, and the event is built only on invoke.
        return BagAnalyticEventFactory.onShowNotificationBagReminder(label)
    }
}
