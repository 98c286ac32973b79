/*
 * Wraps a flow of Instants so that collecting it yields, for each Instant, whether 24 hours have
 * passed since it, via SpecialMapBooleanCollector.
 */
package com.pelmebex.activities.signifyd.remote

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.datetime.Instant

/**
 * Maps from [Instant] to [Boolean].
 */
internal class SpecialMapBooleanFlow(
    private val source: Flow<Instant>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        return source.collect(
            collector = SpecialMapBooleanCollector(
                collector = collector,
            )
        )
    }
}
