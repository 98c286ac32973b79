/*
 * Binds SettingsRepository to PreferenceSettingsRepository. The binding is unscoped, so each
 * injection can get a new repository, but every one wraps the same singleton store.
 */
package com.pelmebex.activities.client.choosecountry.data.di

import androidx.datastore.core.DataStore

import com.pelmebex.activities.client.choosecountry.data.PreferenceSettingsRepository
import com.pelmebex.activities.client.choosecountry.data.local.ConfigurationSchema
import com.pelmebex.activities.client.choosecountry.domain.SettingsRepository

import dagger.Module
import dagger.Provides

@Module
object SettingsRepositoryModule {

    @Provides
    fun provideConfigurationRepository(
        dataStore: DataStore<ConfigurationSchema>
    ): SettingsRepository {
        return PreferenceSettingsRepository(dataStore)
    }

}
