package com.pelmebex.activities.core.debug

import android.content.Intent
import com.pelmebex.activities.core.navigator.IntentTargetDestination

/* ---------------------------------- Extension Methods ----------------------------------- */

/**
 * Execute performance-traced Computation
 * @param name tracing process name
 * @param block target computation to measure
 */
inline fun <T> PerformanceTracer.tracedComputation(
    name: String,
    block: () -> T
): T =
    start(name)
        .run {
            // end runs even if block throws, so a failing computation never leaves the trace
            // active.
            try {
                block()
            } finally {
                end()
            }
        }

/**
 * The trace is inactive
 */
fun PerformanceTrace.isInactive() = this == InactiveTrace

/**
 * Add a Trace Locator to an intent to be consumed later on through the Performance Tracer API
 * @param locator a locator to be taken from the tracers
 * @see TraceLocator
 * @see takeTraceFromIntent
 */
fun IntentTargetDestination.addTraceLocator(locator: TraceLocator): IntentTargetDestination {
    // The locator is Parcelable, so it can travel inside the intent extras.
    intent.putExtra(TraceLocateIntentKey, locator)
    return this
}

/**
 * Try and extract a trace locator from an Intent, if nothing could be found or a trace no longer exists then
 * a InactiveTrace is returned
 */
fun PerformanceTracer.takeTraceFromIntent(intent: Intent?): PerformanceTrace {
    return intent?.extras
        ?.getParcelable<TraceLocator>(TraceLocateIntentKey)
        ?.also {
            // Removed once read, so a second call on the same intent returns InactiveTrace.
            intent.removeExtra(TraceLocateIntentKey)
        }
        ?.let {
            get(it)
        } ?: InactiveTrace
}

private const val TraceLocateIntentKey = "com.pelmebex.tracelocator"
