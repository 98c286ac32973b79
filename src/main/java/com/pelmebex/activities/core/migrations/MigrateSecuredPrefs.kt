/*
 * Moves user data found in the old shared preferences into UserSecuredData as migration version 8,
 * then clears it from the old store.
 */
package com.pelmebex.activities.core.migrations

import com.pelmebex.activities.client.preferences.UserSecuredData
import com.pelmebex.activities.core.migrations.old.extractSharedPrefs
import com.pelmebex.activities.core.migrations.old.retroClearAvailableUserData
import com.pelmebex.activities.core.migrations.old.retroReadAvailableUserData
import com.pelmebex.activities.domain.helpers.PreferencesHelper

class MigrateSecuredPrefs(
    private val preferencesHelper: PreferencesHelper,
    private val userSecuredData: UserSecuredData
) : AppMigration(8) {

    override fun executeMigration() {
        migratePreferencesToUserPreferences()
    }

    private fun migratePreferencesToUserPreferences() {
        with(extractSharedPrefs(preferencesHelper)) {
            // If nothing is read, the let block is skipped and neither save nor clear runs. The
            // clear only runs after saveUserData has returned.
            retroReadAvailableUserData(this)?.let {
                userSecuredData.saveUserData(it)
                retroClearAvailableUserData(this)
            }
        }
    }
}
