/*
 * LocaleInitializer reads the country settings from the singleton component through this interface
 * to set the locale.
 */
package com.pelmebex.activities.init

import com.pelmebex.settings.domain.SettingsRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface LocaleInitializerEntryPoint {
    fun settingsRepository(): SettingsRepository
}
