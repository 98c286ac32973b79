/*
 * Runs each logged block directly against the wrapped printer, with no filtering.
 */
package com.pelmebex.core.util

internal class LazyLoggerImpl<out T : LoggerOutputs>(private val printer: T) : LazyDebugLogger<T> {

    override fun log(logMethod: T.() -> Unit) {
        printer.logMethod()
    }
}
