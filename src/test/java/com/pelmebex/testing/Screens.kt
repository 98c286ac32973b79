package com.pelmebex.testing

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.pelmebex.activities.init.FirebaseCrashlyticsInitializerEntryPoint
import com.pelmebex.settings.domain.Settings
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/**
 * Stores Spain (in Spanish) as the chosen country, as choosing a country does before the shop's screens
 * open (their settings then fail to load here). Gives the app's entry point for other stored values.
 * Waits until the repository, which the app made before any country was stored, has loaded (or failed to
 * load) this country's settings: until then it still holds the empty settings of "no country", as a
 * fresh start with a stored country never does.
 */
fun storeCountry(): FirebaseCrashlyticsInitializerEntryPoint {
    val entryPoint = EntryPointAccessors.fromApplication(
        ApplicationProvider.getApplicationContext<Application>(), FirebaseCrashlyticsInitializerEntryPoint::class.java,
    )
    runBlocking {
        entryPoint.settingsRepository().set(Settings.Id("001", "ES", "es"))
        withTimeout(30_000) { entryPoint.settingsRepository().settings.first { it.isFailure || it.getOrNull() != null } }
    }
    return entryPoint
}

/**
 * Destroys the screen a test opened, so it stops drawing during later tests, and lets Compose handle,
 * on the main thread, what closing it (and the test's state writes) posted there.
 */
fun ActivityController<*>?.closeScreen() {
    this?.close()
    ShadowLooper.idleMainLooper()
}
