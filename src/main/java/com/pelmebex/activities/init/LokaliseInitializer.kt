/*
 * Sets up the Lokalise translation SDK at app start. It initialises the SDK with the token and
 * project ids from string resources, registers a callback that logs bundle version changes, and
 * then requests a translation update. A Firebase Performance trace spans the whole setup.
 */
package com.pelmebex.activities.init

import co.lokalise.android.sdk.LokaliseSDK
import co.lokalise.android.sdk.core.callbacks.LokaliseCallback
import com.google.firebase.perf.FirebasePerformance
import com.pelmebex.activities.InitializationContext
import com.pelmebex.activities.R
import timber.log.Timber

/**
 * Using Lokalise to translate.
 * We are using their SDK to get the translations remotely from their server
 */
class LokaliseInitializer : AppInitializer {

    override fun initialize(initializationContext: InitializationContext) {
        val myTrace = FirebasePerformance.startTrace("initialize_lokalisesdk")

        val mangoApplication = initializationContext.mangoApplication
        LokaliseSDK.init(
                mangoApplication.getString(R.string.lokalise_token_id),
                mangoApplication.getString(R.string.lokalise_project_id),
                initializationContext.mangoApplication)

        LokaliseSDK.addCallback(object : LokaliseCallback {
            override fun onTranslationsUpdated(oldVersion: Long, newVersion: Long) {
                Timber.d("Lokalise bundle updated from version $oldVersion to $newVersion")
            }
        })

        // The update is requested only after the callback is registered, so a version change
        // caused by this request can be logged.
        LokaliseSDK.updateTranslations()

        myTrace.stop()
    }
}
