/*
 * Upgrades a version-1 SettingsSchema to version 2 by converting the single currency and the
 * additional currencies into currency schema objects.
 */
package com.pelmebex.settings.data.local

import com.pelmebex.settings.data.local.model.SettingsSchema
import com.pelmebex.settings.data.local.model.toCurrencySchema

internal class SettingsDataMigration1to2 : ConfigurationMigration(2) {

    override suspend fun migrate(currentData: SettingsSchema?): SettingsSchema? {
        // A null schema stays null, and copy keeps every other field.
        return currentData?.copy(
            mainCurrency = currentData.currency.toCurrencySchema(),
            extraCurrencies = currentData.additionalCurrencies.map { it.toCurrencySchema() },
            schemaVersion = migrateToVersion
        )
    }
}
