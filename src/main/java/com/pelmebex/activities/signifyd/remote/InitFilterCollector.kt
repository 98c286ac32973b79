/*
 * Collector wrapper that passes each true value on to the wrapped collector and drops every false
 * one.
 */
package com.pelmebex.activities.signifyd.remote

import kotlinx.coroutines.flow.FlowCollector

internal class InitFilterCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            collector.emit(value)
        }
    }
}
