/*
 * Gates printing on options.logEnabled: log runs the given block on one shared TrackingLogPrinter,
 * and only when enabled.
 */
package com.pelmebex.core.analytic.impl

import com.pelmebex.core.util.LazyDebugLogger

internal class TrackingLogger(
    private val options: LoggingOptions,
) : LazyDebugLogger<PrettyPrints> {

    private val printer = TrackingLogPrinter(options)

    override fun log(logMethod: PrettyPrints.() -> Unit) {
        if (options.logEnabled) logMethod(printer)
    }

    data class LoggingOptions(
        val tag: String,
        val logEnabled: Boolean,
    )
}
