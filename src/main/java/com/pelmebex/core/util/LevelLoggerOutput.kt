/*
 * Leveled logging methods that take format strings with vararg arguments.
 */
package com.pelmebex.core.util

interface LevelLoggerOutput : LoggerOutputs {

    fun debug(fmt: String, vararg args: Any?)

    fun info(fmt: String, vararg args: Any?)

    fun warn(fmt: String, vararg args: Any?)

    /**
     * Forwards to the throwable overload with a null throwable.
     */
    fun error(fmt: String, vararg args: Any?) = error(null, fmt, *args)
    fun error(throwable: Throwable?, fmt: String, vararg args: Any?)
}
