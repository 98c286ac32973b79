package com.pelmebex.activities.init

import android.os.StrictMode
import com.pelmebex.activities.BuildConfig
import com.pelmebex.activities.InitializationContext

/**
 * Debug builds log disk/network access on the main thread and leaked resources; release builds
 * keep the default policies.
 */
class StrictModeInitializer : AppInitializer {
    override fun initialize(initializationContext: InitializationContext) {
        if (BuildConfig.DEBUG) {
            StrictMode.setThreadPolicy(
                StrictMode.ThreadPolicy.Builder()
                    .detectAll()
                    .penaltyLog()
                    .build()
            )
            StrictMode.setVmPolicy(
                StrictMode.VmPolicy.Builder()
                    .detectLeakedClosableObjects()
                    .detectActivityLeaks()
                    .penaltyLog()
                    .build()
            )
        }
    }
}
