/*
 * Wraps a Long flow so each collection routes the source through SpecialMapInstantCollector,
 * turning epoch milliseconds into Instants in source order.
 */
package com.pelmebex.activities.signifyd.remote

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.datetime.Instant

/**
 * Maps from [Long] to [Instant].
 */
internal class SpecialMapInstantFlow(
    private val source: Flow<Long>,
) : Flow<Instant> {

    override suspend fun collect(collector: FlowCollector<Instant>) {
        return source.collect(
            collector = SpecialMapInstantCollector(
                collector = collector,
            )
        )
    }
}
