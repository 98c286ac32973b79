package com.pelmebex.activities.init

import com.pelmebex.activities.InitializationContext

/**
 * An initializer split in two: the part that needs no dependency graph runs at once, the rest
 * waits until the context reports the graph ready (at once if it already is).
 */
abstract class DaggerDependentInitializer : AppInitializer {

    abstract fun preDaggerInitialization(initializationContext: InitializationContext)

    abstract fun onDaggerReady(initializationContext: InitializationContext)

    final override fun initialize(initializationContext: InitializationContext) {
        preDaggerInitialization(initializationContext)
        initializationContext.registerDaggerListener { onDaggerReady(initializationContext) }
    }
}
