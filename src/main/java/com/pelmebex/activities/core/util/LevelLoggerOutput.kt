package com.pelmebex.activities.core.util

/**
 * Clear interface for log outputs.
 *
 * This is just String.format - kind of call
 */
interface LevelLoggerOutput : LoggerOutputs {

    /**
     * @param fmt message to bind to
     * @param args params for [String.format]
     */
    fun debug(fmt: String, vararg args: Any?)

    /**
     * @param fmt message to bind to
     * @param args params for [String.format]
     */
    fun info(fmt: String, vararg args: Any?)

    /**
     * @param fmt message to bind to
     * @param args params for [String.format]
     */
    fun warn(fmt: String, vararg args: Any?)

    /**
     * @param fmt message to bind to
     * @param args params for [String.format]
     */
    fun error(fmt: String, vararg args: Any?) = error(null, fmt, *args)

    /**
     * @param throwable to print stacktrace to
     * @param fmt message to bind to
     * @param args params for [String.format]
     */
    fun error(throwable: Throwable?, fmt: String, vararg args: Any?)

}
