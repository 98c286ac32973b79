/*
 * Starts traces through a TracerSdkAdapter and keeps each live one in a map under its locator's
 * unique key, so a component holding only the locator can fetch it with get. A trace leaves the
 * map when its end is called. Unknown, ended or inactive locators give InactiveTrace, whose calls
 * do nothing. All map access is synchronized on the map itself.
 */
package com.pelmebex.core.debug

class DefaultPerformanceTracer(
    private val sdk: TracerSdkAdapter
) : PerformanceTracer {

    override fun get(locator: TraceLocator): PerformanceTrace {
        return when {
            // The identity check still holds after parceling, because InactiveTraceLocator's
            // creator returns the same object.
            locator === InactiveTraceLocator -> InactiveTrace
            locator is NameBasedLocator -> get(locator.key)
            else -> InactiveTrace
        }
    }

    override fun start(name: String): PerformanceTrace =
        putTrace(name, sdk.startTrace(name))


    /**
     * A parceled NameBasedLocator keeps its key, so a copy read from an Intent still finds its
     * entry here.
     */
    private fun get(key: String): PerformanceTrace {
        synchronized(activeTraces) {
            return activeTraces[key] ?: InactiveTrace
        }
    }

    private fun clearTrace(item: TraceItem) {
        synchronized(activeTraces) {
            activeTraces.entries
                .iterator()
                .let { iter ->
                    while (iter.hasNext()) {
                        val entry = iter.next()
                        // Matches by identity and stops at the first hit, since each item is
                        // stored under one key.
                        if (entry.value === item) {
                            iter.remove()
                            break
                        }
                    }
                }
        }
    }

    private fun putTrace(name: String, trace: PlatformTrace): TraceItem =
        synchronized(activeTraces) {
            val locator = NameBasedLocator(name)
            val item = TraceItem(locator, trace)
            activeTraces[locator.key] = item
            item
        }

    private val activeTraces = mutableMapOf<String, TraceItem>()

    private inner class TraceItem(
        override val locator: TraceLocator,
        private val trace: PlatformTrace,
    ) : PerformanceTrace {

        override fun set(
            name: String,
            value: String
        ) {
            trace.addAttribute(name, value)
        }

        override fun end() {
            trace.end()
            clearTrace(this)
        }

        override fun applyMetric(metric: com.pelmebex.core.debug.Metric) {
            when (metric) {
                is Metric.Operation -> trace.incrementMetric(
                    metric.name,
                    metric.sign * metric.amount
                )
                is Metric.Set -> trace.setMetric(
                    metric.name,
                    metric.value
                )
            }
        }

        override fun toString(): String {
            return locator.toString()
        }

    }
}
