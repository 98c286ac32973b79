/*
 * Moves country and language settings from an older DataStore holding a SettingsSchema into
 * Preferences, as a DataStore DataMigration. shouldMigrate runs it only when Preferences are empty
 * and the old store yields a non-null schema. migrate then copies three id fields into the
 * Preferences. cleanUp deletes the old JSON file afterwards.
 */
package com.pelmebex.settings.data.di

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.pelmebex.settings.data.COUNTRY_ID
import com.pelmebex.settings.data.COUNTRY_ISO
import com.pelmebex.settings.data.LANGUAGE_ISO
import com.pelmebex.settings.data.local.model.SettingsSchema
import java.io.File
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield

internal class SettingsMigration(
    private val context: Context,
    private val oldDataStore: DataStore<SettingsSchema?>
) : DataMigration<Preferences> {

    override suspend fun cleanUp() {
        coroutineScope {
            val file = File(context.filesDir, "datastore/configuration.json")
            launch {
                // The old store may still hold the file, so keep retrying the delete for a while
                withTimeout(5000) {
                    // yield lets other coroutines run between delete attempts; after 5000 ms
                    // withTimeout throws TimeoutCancellationException.
                    while (!file.delete()) {
                        yield()
                    }
                }
            }
        }
    }

    override suspend fun shouldMigrate(currentData: Preferences): Boolean {
        val empty = currentData.asMap().isEmpty()
        // Any existing key skips the migration, so values already in Preferences are never
        // overwritten.
        if (!empty) return false

        // firstOrNull gives null both for an empty flow and for an emitted null schema, and either
        // case skips migration.
        return oldDataStore.data.firstOrNull() != null
    }

    override suspend fun migrate(currentData: Preferences): Preferences {
        val oldData = oldDataStore.data.first()
        return oldData?.let {
            currentData
                .toMutablePreferences()
                .also { prefs ->
                    runCatching {
                        with(prefs) {
                            set(COUNTRY_ID, oldData.id.countryId)
                            set(COUNTRY_ISO, oldData.id.countryIsoWithRegion)
                            set(LANGUAGE_ISO, oldData.id.languageIso)
                        }
                    }
                }.toPreferences()
        } ?: currentData
    }
}
