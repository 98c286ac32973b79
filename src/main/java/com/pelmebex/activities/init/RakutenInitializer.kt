/*
 * Starts the attribution SDK once dependency injection is ready. It looks up the threading model
 * and launches an app-wide coroutine on the UI dispatcher. The SDK configuration is built on the
 * work dispatcher, then setup runs back on the UI dispatcher. Setup failures are logged, so
 * startup carries on.
 */
package com.pelmebex.activities.init

import com.pelmebex.activities.InitializationContext
import com.rakuten.attribution.sdk.Configuration
import com.rakuten.attribution.sdk.RakutenAdvertisingAttribution
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class RakutenInitializer : DaggerDependentInitializer() {
    override fun preDaggerInitialization(initializationContext: InitializationContext) {
        // No op
    }

    override fun onDaggerReady(initializationContext: InitializationContext) {
        val threadingModel = EntryPointAccessors.fromApplication(
            initializationContext.mangoApplication,
            RakutenEntryPoint::class.java
        ).threadingModel
        // Because the coroutine runs in GlobalScope, it is not bound to any component, and
        // onDaggerReady returns before setup finishes.
        GlobalScope.launch(threadingModel.uiDispatcher) {
            // Reading the bundled asset text happens here, off the UI dispatcher.
            val conf = withContext(threadingModel.workDispatcher) {
                Configuration(
                    appId = "com.renrivex.mango.activities",
                    appiVersion = "24.06.00",
                    rakutenConfig = initializationContext.mangoApplication.assets.open("rad").bufferedReader().use { it.readText() },
                    url = RAKUTEN_ENDPOINT_URL
                )
            }
            // Only the setup call is guarded; any throwable it raises is logged rather than
            // rethrown.
            runCatching {
                RakutenAdvertisingAttribution.setup(
                    applicationContext = initializationContext.mangoApplication.applicationContext,
                    configuration = conf
                )
            }.onFailure { Timber.e(it, "Failed to initialize Rakuten SDK") }
        }
    }

    companion object {
        const val RAKUTEN_ENDPOINT_URL = "https://api.rakutenadvertising.io/v2/"
    }
}
