/*
 * Base printer interface for priority-tagged format output, optionally with a throwable.
 */
package com.pelmebex.core.util

interface LoggerOutputs {

    fun printLog(priority: Int, fmt: String, vararg args: Any?)
    fun printLog(priority: Int, throwable: Throwable?, fmt: String, vararg args: Any?)
}
