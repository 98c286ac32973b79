/*
 * Lets code that is not injected by Hilt fetch SettingsRepository from the application's singleton
 * component.
 */
package com.pelmebex.activities.presentation.utils

import com.pelmebex.settings.domain.SettingsRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface LocaleContextWrapperEntryPoint {
    fun settingsRepository(): SettingsRepository
}
