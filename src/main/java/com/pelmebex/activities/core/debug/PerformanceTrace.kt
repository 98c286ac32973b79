package com.pelmebex.activities.core.debug

/**
 * Represents a trace that has started but has not been called to complete.
 *
 * You can manipulate the information represented by this trace until the time it has called to complete
 */
interface PerformanceTrace {
    /**
     * Lets the trace be found again later, for example after passing through an Intent.
     */
    val locator: TraceLocator
    fun end()
    fun set(name: String, value: String)
    fun applyMetric(metric: Metric)
}
