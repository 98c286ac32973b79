/*
 * Dagger binds DataStoreSettingsRepository as the SettingsRepository implementation, with one
 * shared instance per singleton component.
 */
package com.pelmebex.settings.data.di

import com.pelmebex.settings.data.DataStoreSettingsRepository
import com.pelmebex.settings.domain.SettingsRepository
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
interface SettingsRepositoryModule {

    @Binds
    @Singleton
    fun provideConfigurationRepository(impl: DataStoreSettingsRepository): SettingsRepository
}
