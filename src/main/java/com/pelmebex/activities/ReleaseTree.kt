/*
 * Timber tree that sends log messages of INFO and higher to Crashlytics and records any attached
 * throwable as a non-fatal exception.
 */
package com.pelmebex.activities

import android.util.Log
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.pelmebex.core.network.exceptions.ExtendedException
import java.net.UnknownHostException
import timber.log.Timber

class ReleaseTree : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        with(Firebase.crashlytics) {
            log(message)
            t?.let { error ->
                if (error is UnknownHostException) return
                if (error is ExtendedException) {
                    // The extra entries become custom keys before the exception is recorded, so
                    // they appear on this report.
                    error.customEntries.entries.forEach {
                        setCustomKey(it.key, it.value)
                    }
                }
                recordException(error)
            }
        }
    }

    // Only log INFO and above
    override fun isLoggable(tag: String?, priority: Int): Boolean {
        return priority >= Log.INFO
    }
}
