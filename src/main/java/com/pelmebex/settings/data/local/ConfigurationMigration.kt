package com.pelmebex.settings.data.local

import androidx.datastore.core.DataMigration
import com.pelmebex.settings.data.local.model.SettingsSchema

abstract class ConfigurationMigration(
    protected val migrateToVersion: Int
) : DataMigration<SettingsSchema?> {

    override suspend fun cleanUp() = Unit

    // Only migrates data that is exactly one schema version behind the target
    override suspend fun shouldMigrate(currentData: SettingsSchema?): Boolean {
        // Null data never matches. For example, migrateToVersion 2 accepts only schemaVersion 1.
        return currentData?.schemaVersion == migrateToVersion - 1
    }
}
