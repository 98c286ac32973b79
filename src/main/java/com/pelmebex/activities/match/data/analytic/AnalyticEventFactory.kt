package com.pelmebex.activities.match.data.analytic

import android.os.Bundle
import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.MangoEvent

/**
 * Always wraps the event as a TagManagerEvent; with no parameters given, a fresh empty Bundle is
 * sent.
 */
fun registerEventGA4(
    eventName: String,
    parameters: Bundle = Bundle(),
): MangoEvent<*> {
    val eventAnalytics = EventAnalytics.EventBuilder(eventName)
        .bundleData(parameters)
        .create()
    return MangoEvent.TagManagerEvent(eventAnalytics)
}

/**
 * Universal Analytics screen view for [screenName], sent through tag manager.
 */
fun registerScreenViewEventUA(screenName: String): MangoEvent<*> =
    MangoEvent.TagManagerEvent(EventAnalytics.ScreenEventBuilder(screenName).create())

/**
 * Universal Analytics event with the given category and action, sent through tag manager.
 */
fun registerMatchEventUA(category: String, action: String): MangoEvent<*> =
    MangoEvent.TagManagerEvent(EventAnalytics.EventBuilder().category(category).action(action).create())
