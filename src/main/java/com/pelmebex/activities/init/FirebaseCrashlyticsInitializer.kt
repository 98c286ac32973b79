package com.pelmebex.activities.init

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pelmebex.activities.BuildConfig
import com.pelmebex.activities.InitializationContext
import com.pelmebex.activities.setCustomKeys
import com.pelmebex.settings.domain.shopId
import dagger.hilt.android.EntryPointAccessors

/**
 * Reports are collected in release builds only. Each report carries the country settings and the
 * selected shop known at start; choosing another country updates them later.
 */
class FirebaseCrashlyticsInitializer : AppInitializer {
    override fun initialize(initializationContext: InitializationContext) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.setCrashlyticsCollectionEnabled(!BuildConfig.DEBUG)
        val entryPoint = EntryPointAccessors.fromApplication(
            initializationContext.mangoApplication,
            FirebaseCrashlyticsInitializerEntryPoint::class.java
        )
        crashlytics.setCustomKeys(
            entryPoint.settingsRepository().allowingSettingsLoss,
            entryPoint.preferencesHelper().selectedBrandOrNull.shopId
        )
    }
}
