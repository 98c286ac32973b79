/*
 * Logs analytics event bundles under the options tag, delegating level methods to
 * DefaultLogPrinter. An event is framed by separator lines, with one "key = value" line per entry.
 */
package com.pelmebex.core.analytic.impl

import android.os.Bundle
import com.pelmebex.core.analytic.impl.TrackingLogger.LoggingOptions
import com.pelmebex.core.util.DefaultLogPrinter
import com.pelmebex.core.util.LevelLoggerOutput
import timber.log.Timber

internal class TrackingLogPrinter(private val options: LoggingOptions) :
    PrettyPrints, LevelLoggerOutput by DefaultLogPrinter(options.tag) {

    override fun event(event: Bundle) {
        info("#################################################")
        event.prettyLog(options)
        info("#################################################")
    }

    private fun Bundle.prettyLog(options: LoggingOptions) {
        // Null keys are dropped and keys sorted. A nested bundle is flattened recursively in
        // place, and its own key is not printed.
        keySet().filterNotNull().sorted().forEach { key ->
            val value = get(key)
            if (value is Bundle) value.prettyLog(options)
            else {
                Timber.tag(options.tag).i("$key = $value")
            }
        }
    }
}
