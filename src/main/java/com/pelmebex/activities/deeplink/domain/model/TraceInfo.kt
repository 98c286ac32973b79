/*
 * Pairs a TraceLocator with a callback that endTrace runs on each call.
 */
package com.pelmebex.activities.deeplink.domain.model

import com.pelmebex.core.debug.TraceLocator

class TraceInfo(val locator: TraceLocator, private val traceEndMethod: () -> Unit) {
    fun endTrace() {
        traceEndMethod()
    }
}
