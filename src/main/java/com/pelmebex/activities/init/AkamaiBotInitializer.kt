package com.pelmebex.activities.init

import com.akamai.botman.CYFMonitor
import com.pelmebex.activities.InitializationContext

/**
 * Starts the bot-manager sensor, whose data AkamaiBotInterceptor adds to protected requests.
 */
class AkamaiBotInitializer : AppInitializer {
    override fun initialize(initializationContext: InitializationContext) {
        CYFMonitor.initialize(initializationContext.mangoApplication)
    }
}
