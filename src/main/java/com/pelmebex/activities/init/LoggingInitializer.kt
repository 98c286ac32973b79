package com.pelmebex.activities.init

import com.pelmebex.activities.BuildConfig
import com.pelmebex.activities.InitializationContext
import com.pelmebex.activities.ReleaseTree
import timber.log.Timber

/**
 * Debug builds log everything to logcat; release builds send INFO and above to Crashlytics.
 */
class LoggingInitializer : AppInitializer {
    override fun initialize(initializationContext: InitializationContext) {
        if (BuildConfig.DEBUG) {
            Timber.plant(Timber.DebugTree())
        } else {
            Timber.plant(ReleaseTree())
        }
    }
}
