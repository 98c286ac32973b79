package com.pelmebex.core.analytic

/**
 * Helpers are obtained by string key through AnalyticHelpersFactory and share the tracker.
 */
interface AnalyticHelper {
    val tracker: MangoTracker
}

/** Reports a non-fatal error through the helper's tracker as a gaException event. */
fun AnalyticHelper.notifyError(error: Throwable) = tracker.sendSafeSingleEvent {
    ErrorReportEventFactory.createNonFatalEvent(object : NonFatalErrorMarker {
        override val isFatal = false
        override val payload = exceptionPayload(error)
    })
}
