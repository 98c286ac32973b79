package com.pelmebex.activities.init

import com.pelmebex.activities.InitializationContext
import com.pelmebex.activities.presentation.utils.LocaleContextWrapper
import dagger.hilt.android.EntryPointAccessors

/**
 * Sets the process default locale from the stored country settings before any screen shows.
 */
class LocaleInitializer : AppInitializer {
    override fun initialize(initializationContext: InitializationContext) {
        val entryPoint = EntryPointAccessors.fromApplication(
            initializationContext.mangoApplication,
            LocaleInitializerEntryPoint::class.java
        )
        LocaleContextWrapper.updateLocale(entryPoint.settingsRepository())
    }
}
