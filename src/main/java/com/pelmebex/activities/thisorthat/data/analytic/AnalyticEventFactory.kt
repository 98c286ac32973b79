/*
 * Builds this-or-that tracking events. Each function passes the name to
 * EventAnalytics.EventBuilder, attaches parameters, creates the event and wraps it in
 * MangoEvent.TagManagerEvent.
 */
package com.pelmebex.activities.thisorthat.data.analytic

import android.os.Bundle
import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.MangoEvent

fun registerThisOrThatEventGA4(
    eventName: String,
    eventParameter: String,
    eventParameterValue: String
): MangoEvent<*> = EventAnalytics.EventBuilder(eventName)
    .customParam(eventParameter, eventParameterValue)
    .create()
    .run { MangoEvent.TagManagerEvent(this) }


/**
 * Takes a whole Bundle, so one event can carry several parameters.
 */
fun registerThisOrThatSwipeEventGA4(
    eventName: String,
    parameters: Bundle
): MangoEvent<*> = EventAnalytics.EventBuilder(eventName)
    .bundleData(parameters)
    .create()
    .run { MangoEvent.TagManagerEvent(this) }
