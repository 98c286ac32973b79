/*
 * Logger that accepts a logging block to run against a T output.
 */
package com.pelmebex.core.util

interface LazyDebugLogger<out T : LoggerOutputs> {

    fun log(logMethod: T.() -> Unit)
}
