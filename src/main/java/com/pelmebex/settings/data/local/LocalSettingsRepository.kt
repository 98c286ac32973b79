/*
 * Keeps settings in a DataStore of SettingsSchema: set replaces the stored value wholesale,
 * settings streams each stored value, and getOrNull reads a single one.
 */
package com.pelmebex.settings.data.local

import androidx.datastore.core.DataStore
import com.pelmebex.settings.data.local.model.SettingsSchema
import com.pelmebex.settings.domain.Settings
import com.pelmebex.settings.domain.SettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

class LocalSettingsRepository @Inject constructor(
    private val dataStore: DataStore<SettingsSchema>
) : SettingsRepository {
    override val settings: Flow<SettingsSchema> = dataStore.data

    override suspend fun set(settings: Settings) {
        // The lambda ignores the current value, so every call overwrites all stored fields with
        // the given settings.
        dataStore.updateData { SettingsSchema(settings) }
    }

    override suspend fun getOrNull(): Settings? = dataStore.data.firstOrNull()
}
