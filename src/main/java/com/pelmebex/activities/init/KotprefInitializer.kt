package com.pelmebex.activities.init

import com.chibatching.kotpref.Kotpref
import com.pelmebex.activities.InitializationContext

/**
 * Kotpref models read and write their preferences through the context given here.
 */
class KotprefInitializer : AppInitializer {
    override fun initialize(initializationContext: InitializationContext) {
        Kotpref.init(initializationContext.mangoApplication)
    }
}
