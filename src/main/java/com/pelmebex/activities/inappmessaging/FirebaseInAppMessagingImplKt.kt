/*
 * Shared gate for in-app analytics: test campaign messages are skipped before the event is even
 * built, and null events are dropped.
 */
package com.pelmebex.activities.inappmessaging

import com.google.firebase.inappmessaging.model.InAppMessage
import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.analytic.sendToMangoTracker

internal fun sendTracking(message: InAppMessage, createEvent: () -> MangoEvent.TagManagerEvent?) {
    if (message.campaignMetadata?.isTestMessage == true) return
    val event = createEvent()
    if (event != null) event.sendToMangoTracker()
}
