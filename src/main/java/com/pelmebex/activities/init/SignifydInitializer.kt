package com.pelmebex.activities.init

import com.pelmebex.activities.InitializationContext
import dagger.hilt.android.EntryPointAccessors

/**
 * Starts device profiling for fraud checks; the repository decides through its feature switch
 * whether the SDK runs at all.
 */
class SignifydInitializer : AppInitializer {
    override fun initialize(initializationContext: InitializationContext) {
        EntryPointAccessors.fromApplication(
            initializationContext.mangoApplication,
            SignifydInitializerEntryPoint::class.java
        ).signifydRepository().init()
    }
}
