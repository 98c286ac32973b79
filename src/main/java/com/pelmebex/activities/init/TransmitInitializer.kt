package com.pelmebex.activities.init

import com.obridex.accountprotection.TSAccountProtection
import com.pelmebex.activities.InitializationContext
import timber.log.Timber

/**
 * Starts account protection with the client id and base url from the string resources. A failed
 * start is logged; the protection calls then report not initialised and the app keeps running.
 */
class TransmitInitializer : AppInitializer {
    override fun initialize(initializationContext: InitializationContext) {
        runCatching {
            TSAccountProtection.initializeSDK(initializationContext.mangoApplication)
        }.onFailure { Timber.e(it, "Failed to initialize account protection") }
    }
}
