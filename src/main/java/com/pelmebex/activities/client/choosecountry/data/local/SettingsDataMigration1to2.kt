/*
 * Upgrades stored configuration to version 2 by converting the main and additional currencies to
 * currency schemas and setting the migration's target version.
 */
package com.pelmebex.activities.client.choosecountry.data.local

import com.pelmebex.activities.client.choosecountry.domain.entity.Currency

class SettingsDataMigration1to2 : ConfigurationMigration(2) {
    override suspend fun migrate(currentData: ConfigurationSchema?): ConfigurationSchema? {
        // Null stored data stays null, so the migration never creates a configuration.
        return currentData?.copy(
            currency = currentData.currency.toCurrencySchema(),
            additionalCurrencies = currentData.additionalCurrencies.map(Currency::toCurrencySchema),
            version = migrateToVersion
        )
    }
}
