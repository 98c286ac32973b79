/*
 * A running trace that takes attributes and metrics until end.
 */
package com.pelmebex.core.debug

interface PerformanceTrace {
    val locator: TraceLocator

    operator fun set(name: String, value: String)

    fun applyMetric(metric: Metric)

    fun end()
}
