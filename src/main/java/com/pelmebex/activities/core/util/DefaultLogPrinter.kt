/*
 * Logs with level filtering: each level method passes to printLog from the delegated
 * DefaultLoggerOutputs, under the given tag, and drops anything below minLevel.
 */
package com.pelmebex.activities.core.util

import android.util.Log

class DefaultLogPrinter constructor(
    tag: String,
    private val minLevel : Int = Log.VERBOSE
    ) : LevelLoggerOutput, LoggerOutputs by DefaultLoggerOutputs(tag) {


    override fun debug(fmt: String, vararg args: Any?) {
        conditionalPrint(fmt, args, Log.DEBUG)
    }

    /**
     * Android priorities rise from VERBOSE to ERROR, so with minLevel set to Log.WARN, debug and
     * info are dropped while warn and error print.
     */
    private fun conditionalPrint(fmt: String, args: Array<out Any?>, prio: Int, throwable: Throwable? = null) {
        if (prio >= minLevel) {
            // A null throwable falls through to the overload without one.
            throwable?.let { printLog(prio, it, fmt, *args) }
                   ?: printLog(prio, fmt, *args)
        }
    }

    override fun info(fmt: String, vararg args: Any?) {
        conditionalPrint(fmt, args, Log.INFO)
    }

    override fun warn(fmt: String, vararg args: Any?) {
        conditionalPrint(fmt, args, Log.WARN)
    }

    override fun error(throwable: Throwable?, fmt: String, vararg args: Any?) {
        conditionalPrint(fmt, args, Log.ERROR, throwable)
    }
}
