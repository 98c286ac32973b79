/*
 * A no-op trace returned whenever no running trace matches; every operation is ignored.
 */
package com.pelmebex.activities.core.debug

object InactiveTrace : PerformanceTrace {
    override fun applyMetric(metric: Metric) {}
    override val locator: TraceLocator = InactiveTraceLocator
    override fun end() {}
    override fun set(name: String, value: String) {}
}
