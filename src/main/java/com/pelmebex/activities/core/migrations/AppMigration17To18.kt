/*
 * Migration to version 18 that removes the stored prch config key, but only when a country is
 * selected.
 */
package com.pelmebex.activities.core.migrations

import com.pelmebex.activities.client.config.domain.model.ConfigRepo

internal class AppMigration17To18(
    val configRepo: ConfigRepo
) : AppMigration(18) {

    override fun executeMigration() {
        if (configRepo.selectedCountry != null) {
            configRepo.removeKey("prch")
        }
    }
}
