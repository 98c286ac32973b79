/*
 * Registers the given activity lifecycle callbacks on the application during initialization,
 * without waiting for dependency injection.
 */
package com.pelmebex.activities.init

import android.app.Application
import com.pelmebex.activities.InitializationContext

class LifecycleCallbacksInitializer(
    private val callbacks: Application.ActivityLifecycleCallbacks
) : AppInitializer {

    override fun initialize(initializationContext: InitializationContext) {
        initializationContext.mangoApplication.registerActivityLifecycleCallbacks(callbacks)
    }
}
