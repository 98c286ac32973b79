/*
 * mangoLogger returns this type when logging is enabled; each log call runs the block with the
 * printer as its receiver.
 */
package com.pelmebex.activities.core.util

internal class LazyLoggerImpl<T : LoggerOutputs>(
    private val printer: T
) : LazyDebugLogger<T> {

    override fun log(logMethod: T.() -> Unit) {
        logMethod.invoke(printer)
    }
}
