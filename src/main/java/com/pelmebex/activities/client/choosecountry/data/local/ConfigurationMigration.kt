/*
 * Base for schema-version migrations: each one runs only when the stored schemaVersion is exactly
 * one below its target, so chained migrations apply once each, in version order.
 */
package com.pelmebex.activities.client.choosecountry.data.local

import androidx.datastore.core.DataMigration

/**
 *   Migration from version [migrateToVersion] - 1 to [migrateToVersion]
 */
abstract class ConfigurationMigration(protected val migrateToVersion: Int) : DataMigration<ConfigurationSchema> {

    override suspend fun shouldMigrate(currentData: ConfigurationSchema): Boolean {
        return currentData != null && currentData.schemaVersion == migrateToVersion - 1
    }

    override suspend fun cleanUp() {
        // No cleanUp needed.
    }
}
