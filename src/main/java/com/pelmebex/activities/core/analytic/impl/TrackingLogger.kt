/*
 * Passes the pretty printer to a logging callback only when logging is enabled in the options, so
 * with logging disabled the callback never runs.
 */
package com.pelmebex.activities.core.analytic.impl

import com.pelmebex.activities.core.util.LazyDebugLogger

internal class TrackingLogger(private val options: LoggingOptions) : LazyDebugLogger<PrettyPrints> {

    private val printer = TrackingLogPrinter(options)

    override fun log(logMethod: (PrettyPrints) -> Unit) {
        if (options.logEnabled) {
            logMethod(printer)
        }
    }

    data class LoggingOptions(val tag: String, val logEnabled: Boolean)
}
