/*
 * Logging sink contract: priority plus format arguments, optionally with a throwable.
 */
package com.pelmebex.activities.core.util

interface LoggerOutputs {
    fun printLog(priority: Int, fmt: String, vararg args: Any?)
    fun printLog(priority: Int, throwable: Throwable, fmt: String, vararg args: Any?)
}
