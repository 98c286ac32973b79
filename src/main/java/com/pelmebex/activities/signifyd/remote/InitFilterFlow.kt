/*
 * Flow wrapper whose collection subscribes to the source through an InitFilterCollector, so
 * downstream collectors receive only true values, in source order.
 */
package com.pelmebex.activities.signifyd.remote

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters so only a `true` gets through.
 */
internal class InitFilterFlow(
    private val source: Flow<Boolean>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        return source.collect(
            collector = InitFilterCollector(
                collector = collector,
            )
        )
    }
}
