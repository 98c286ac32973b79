/*
 * Adapts a DataStore of ConfigurationSchema to SettingsRepository: writes replace the stored
 * value, and reads offer either the live flow or a single snapshot.
 */
package com.pelmebex.activities.client.choosecountry.data

import androidx.datastore.core.DataStore

import com.pelmebex.activities.client.choosecountry.data.local.ConfigurationSchema
import com.pelmebex.activities.client.choosecountry.domain.SettingsRepository
import com.pelmebex.activities.client.choosecountry.domain.entity.Configuration

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

class PreferenceSettingsRepository @Inject constructor(
    private val dataStore: DataStore<ConfigurationSchema>
): SettingsRepository {

    override val configuration: Flow<ConfigurationSchema> = dataStore.data

    override suspend fun setSettings(settings: Configuration) {
        // The lambda ignores the current value, so every write replaces the whole stored
        // configuration.
        dataStore.updateData {
            ConfigurationSchema(settings)
        }
    }

    override suspend fun getSettings(): Configuration? {
        // Suspends until the store emits its current value, then stops collecting; null only if
        // the flow ends without emitting.
        val configuration = dataStore.data.firstOrNull()
        return configuration
    }

}
