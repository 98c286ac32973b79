/*
 * Helpers to run a block in a trace and to pass a trace's locator through an Intent extra.
 */
package com.pelmebex.core.debug

import android.content.Intent
import com.pelmebex.core.navigator.IntentTargetDestination

inline fun <T> PerformanceTracer.tracedComputation(
    name: String,
    block: (PerformanceTrace) -> T
): T {
    val trace = start(name)

    // end sits in finally, so the trace stops even if block throws.
    return try {
        block(trace)
    }
    finally {
        trace.end()
    }
}

fun PerformanceTrace.isInactive(): Boolean {
    return this === InactiveTrace
}

fun IntentTargetDestination.addTraceLocator(locator: TraceLocator): IntentTargetDestination {
    intent.putExtra(
        "com.pelmebex.tracelocator",
        locator
    )
    return this
}

/**
 * Removing the extra after reading means a second call on this Intent returns InactiveTrace, as
 * does a null intent or a missing extra.
 */
fun PerformanceTracer.takeTraceFromIntent(intent: Intent?): PerformanceTrace {
    intent
        ?.takeIf { intent.hasExtra("com.pelmebex.tracelocator") }
        ?.getParcelableExtra<TraceLocator>("com.pelmebex.tracelocator")
        ?.let { locator ->
            intent.removeExtra("com.pelmebex.tracelocator")
            return get(locator)
        }

    return InactiveTrace
}
