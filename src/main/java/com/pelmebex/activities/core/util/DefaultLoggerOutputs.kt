/*
 * Sends each log line to Timber under the fixed tag, with or without a throwable.
 */
package com.pelmebex.activities.core.util

import timber.log.Timber

class DefaultLoggerOutputs(
    private val tag : String
) : LoggerOutputs {

    override fun printLog(priority: Int, fmt: String, vararg args: Any?) {
        // Timber.tag applies only to the next log call, so the tag is set again on every call.
        Timber.tag(tag).log(priority, fmt, *args)
    }

    override fun printLog(priority: Int, throwable: Throwable, fmt: String, vararg args: Any?) {
        Timber.tag(tag).log(priority, throwable, fmt, *args)
    }

}
