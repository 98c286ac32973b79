/*
 * Filters messages by a minimum Android log priority, then hands the ones that pass to printing
 * methods delegated to DefaultLoggerOutputs, which applies the tag.
 */
package com.pelmebex.core.util

import android.util.Log

class DefaultLogPrinter(
    tag: String,
    private val minLevel: Int = Log.VERBOSE
) : LevelLoggerOutput, LoggerOutputs by DefaultLoggerOutputs(tag) {

    override fun debug(fmt: String, vararg args: Any?) = conditionalPrint(fmt, args, level = Log.DEBUG)

    override fun info(fmt: String, vararg args: Any?) = conditionalPrint(fmt, args, level = Log.INFO)

    override fun warn(fmt: String, vararg args: Any?) = conditionalPrint(fmt, args, level = Log.WARN)

    override fun error(fmt: String, vararg args: Any?) = super<LevelLoggerOutput>.error(fmt, *args)

    override fun error(throwable: Throwable?, fmt: String, vararg args: Any?) {
        conditionalPrint(fmt, args, level = Log.ERROR, throwable = throwable)
    }

    private fun conditionalPrint(fmt: String, args: Array<out Any?>, level: Int, throwable: Throwable? = null) {
        // With minLevel set to Log.INFO, debug calls are dropped while info, warn and error pass,
        // because Android priorities rise in that order.
        if (level >= minLevel) {
            // A null throwable falls through to the overload without one.
            throwable?.let { printLog(level, it, fmt, *args) } ?: printLog(level, fmt, *args)
        }
    }
}
