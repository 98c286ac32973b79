package com.pelmebex.activities.data.di

import android.util.Log
import io.realm.log.LogLevel
import io.realm.log.RealmLogger
import timber.log.Timber

/**
 * Sends Realm's log output to Timber under Realm's tag, at the matching Android priority.
 */
val REALM_LOGGER: RealmLogger = RealmLogger { level, tag, throwable, message ->
    val priority = when {
        level >= LogLevel.ERROR -> Log.ERROR
        level == LogLevel.WARN -> Log.WARN
        level == LogLevel.INFO -> Log.INFO
        level == LogLevel.DEBUG -> Log.DEBUG
        else -> Log.VERBOSE
    }
    Timber.tag(tag).log(priority, throwable, message)
}
