/*
 * No-op trace used when no live trace matches; all its calls are ignored.
 */
package com.pelmebex.core.debug

object InactiveTrace : PerformanceTrace {
    override val locator: TraceLocator
        get() = InactiveTraceLocator

    override fun set(name: String, value: String) { }

    override fun end() { }

    override fun applyMetric(metric: com.pelmebex.core.debug.Metric) { }
}
