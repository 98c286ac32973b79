/*
 * Forwards each print request to Timber under the fixed tag, with or without a throwable.
 */
package com.pelmebex.core.util

import timber.log.Timber

internal class DefaultLoggerOutputs(private val tag: String) : LoggerOutputs {

    override fun printLog(priority: Int, fmt: String, vararg args: Any?) =
        Timber.tag(tag).log(priority, fmt, *args)

    override fun printLog(priority: Int, throwable: Throwable?, fmt: String, vararg args: Any?) =
        Timber.tag(tag).log(priority, throwable, fmt, *args)
}
