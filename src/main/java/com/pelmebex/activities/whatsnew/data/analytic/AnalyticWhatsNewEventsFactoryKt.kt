/*
 * Builds tag-manager analytics events for the What's New screen. Each event gets the fixed
 * category, the given action and an optional label, and is wrapped as MangoEvent.TagManagerEvent.
 */
@file:JvmName("AnalyticWhatsNewEventsFactoryKt")

package com.pelmebex.activities.whatsnew.data.analytic

import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.MangoEvent

private const val WHATS_NEW_EVENT_CATEGORY = "whatsnew"

fun registerWhatsNewEvent(
    eventAction: String,
    eventLabel: String? = null
): MangoEvent<*> {
    // A null label is handed to the builder as is.
    val analytics = EventAnalytics.EventBuilder()
        .category(WHATS_NEW_EVENT_CATEGORY)
        .action(eventAction)
        .label(eventLabel)
        .create()
    return MangoEvent.TagManagerEvent(analytics)
}
