/*
 * Writes each analytics event Bundle to the log between two banner lines, one "key = value" line
 * per entry in sorted key order, using the tag from the options. All other output levels are
 * delegated to DefaultLogPrinter.
 */
package com.pelmebex.activities.core.analytic.impl

import android.os.Bundle
import com.pelmebex.activities.core.util.DefaultLogPrinter
import com.pelmebex.activities.core.util.LevelLoggerOutput
import timber.log.Timber

internal class TrackingLogPrinter(private val options: TrackingLogger.LoggingOptions) : PrettyPrints,
        LevelLoggerOutput by DefaultLogPrinter(options.tag) {

    override fun event(event: Bundle) {
        info("#################################################")
        prettyLog(event, options)
        info("#################################################")
    }

    private fun prettyLog(bundle: Bundle, options: TrackingLogger.LoggingOptions) {
        bundle.keySet().filterNotNull().sorted()
                .forEach {
                    val value = bundle[it]
                    // Nested bundles recurse without printing their own key, so their entries
                    // appear inline among the parent's entries.
                    if (value is Bundle) {
                        prettyLog(value, options)
                    } else {
                        Timber.tag(options.tag).i("$it = $value")
                    }
                }
    }
}
