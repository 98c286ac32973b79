/*
 * Top-level builders for purchase-confirmation analytics. Each builder puts the caller's action
 * and the shared "confirmation" category into an EventAnalytics, wraps it in a TagManagerEvent and
 * returns it.
 */
package com.pelmebex.activities.checkout.bag.analytic

import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.MangoEvent

/**
 * Builds a new event on each call.
 */
fun registerCompletedPurchase(eventAction: String): MangoEvent<*> {
    return MangoEvent.TagManagerEvent(
        EventAnalytics.EventBuilder()
            .category(EVENT_CATEGORY_CONFIRMATION)
            .action(eventAction)
            .create()
    )
}

/**
 * Builds the event the same way as registerCompletedPurchase; only the action passed in tells the
 * two apart.
 */
fun registerClosePurchase(eventAction: String): MangoEvent<*> {
    return MangoEvent.TagManagerEvent(
        EventAnalytics.EventBuilder()
            .category(EVENT_CATEGORY_CONFIRMATION)
            .action(eventAction)
            .create()
    )
}

/**
 * Changing this value changes the category of both the completed-purchase and the closed-purchase
 * events.
 */
private const val EVENT_CATEGORY_CONFIRMATION = "confirmation"
