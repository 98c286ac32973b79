/*
 * A logger whose log call returns at once without running the given block.
 */
package com.pelmebex.core.util

internal class DisabledLoggerImpl<T : LoggerOutputs> : LazyDebugLogger<T> {

    override fun log(logMethod: T.() -> Unit) = Unit

}
