package com.pelmebex.activities.init

import com.pelmebex.activities.InitializationContext

/**
 * One start-up step of the application. MangoApplication runs each one once, in list order,
 * on the main thread during onCreate.
 */
interface AppInitializer {
    fun initialize(initializationContext: InitializationContext)
}
