/*
 * Keeps at most one running trace per name in a map guarded by its own lock, and starts platform
 * traces through the SDK adapter. start reuses a running trace of the same name. get looks traces
 * up by name or by a name-based locator and falls back to InactiveTrace. Ending a trace removes
 * its entry, so the name can be started again.
 */
package com.pelmebex.activities.core.debug

/**
 * Default implementation for the Performance Tracer. Delegates to the given [TracerSdkAdapter]
 */
class DefaultPerformanceTracer(private val sdk: TracerSdkAdapter) : PerformanceTracer {

    override fun get(locator: TraceLocator): PerformanceTrace {
        return when (locator) {
            InactiveTraceLocator -> InactiveTrace
            is NameBasedLocator -> get(locator.name)
            else -> InactiveTrace
        }
    }

    /**
     * If a trace of this name is already running, it is returned rather than started again; check
     * and put share one lock, so two threads cannot both start the same name.
     */
    override fun start(name: String): PerformanceTrace = synchronized(activeTraces) {
        get(name).takeUnless { it == InactiveTrace }
            ?: putTrace(name, sdk.startTrace(name))
    }

    override fun get(name: String): PerformanceTrace = synchronized(activeTraces) {
        activeTraces[name] ?: InactiveTrace
    }

    /**
     * Matches by the item itself rather than by name, so only this exact trace's entry is dropped.
     */
    private fun clearTrace(item: TraceItem) {
        synchronized(activeTraces) {
            val iterator = activeTraces.entries.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().value == item) {
                    iterator.remove()
                    return
                }
            }
        }
    }


    private val activeTraces = mutableMapOf<String, TraceItem>()

    /**
     * start guarantees the name is absent by checking get first under the same lock.
     */
    private fun putTrace(name: String, trace: PlatformTrace): TraceItem = synchronized(activeTraces) {
        if (activeTraces.containsKey(name))
            error("You should check that there's no active trace before calling this method")

        TraceItem(NameBasedLocator(name), trace).also {
            activeTraces[name] = it
        }
    }

    private inner class TraceItem(
        override val locator: TraceLocator,
        private val trace: PlatformTrace
    ) : PerformanceTrace {
        override fun set(name: String, value: String) {
            trace.addAttribute(name, value)
        }

        /**
         * Once removed, get for this name returns InactiveTrace.
         */
        override fun end() {
            trace.end()
            clearTrace(this)
        }

        /**
         * Decrement is sent as a negative increment; decrement with amount 3 passes -3.
         */
        override fun applyMetric(metric: Metric) {
            when (metric) {
                is Metric.Set -> trace.setMetric(metric.name, metric.value)
                is Metric.Operation -> trace.incrementMetric(
                    metric.name,
                    metric.sign * metric.amount
                )
            }
        }
    }
}
