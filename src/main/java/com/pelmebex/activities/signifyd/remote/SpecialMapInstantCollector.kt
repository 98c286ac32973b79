/*
 * Collector adapter that turns each epoch-millisecond Long into an Instant before handing it to
 * the wrapped collector.
 */
package com.pelmebex.activities.signifyd.remote

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.datetime.Instant

internal class SpecialMapInstantCollector(
    private val collector: FlowCollector<Instant>,
) : FlowCollector<Long> {

    override suspend fun emit(value: Long) {
        val instant = Instant.fromEpochMilliseconds(value)
        collector.emit(instant)
    }
}
