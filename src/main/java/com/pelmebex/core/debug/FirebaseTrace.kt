/*
 * Adapts a Firebase Performance Trace to PlatformTrace, mapping setMetric to putMetric,
 * addAttribute to putAttribute and end to stop.
 */
package com.pelmebex.core.debug

import com.google.firebase.perf.metrics.Trace

internal class FirebaseTrace(
    private val trace: Trace
) : PlatformTrace {
    override fun incrementMetric(
        name: String,
        value: Long
    ) {
        trace.incrementMetric(name, value)
    }

    override fun setMetric(name: String, value: Long) {
        trace.putMetric(name, value)
    }

    override fun end() {
        trace.stop()
    }

    override fun addAttribute(
        name: String,
        value: String
    ) {
        trace.putAttribute(name, value)
    }
}
