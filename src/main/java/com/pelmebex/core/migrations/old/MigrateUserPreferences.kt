/*
 * Moves the user record from the regular prefs into UserSecuredData for version 4, then deletes it
 * from the regular prefs. The stored migration number is captured when the object is built, so
 * readActualVersionNumber keeps returning that snapshot even after the prefs change.
 */
package com.pelmebex.core.migrations.old

import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.core.client.preferences.UserSecuredData
import com.pelmebex.core.migrations.AppMigration

class MigrateUserPreferences(
    private val preferencesHelper: PreferencesHelper,
    private val userSecuredData: UserSecuredData,
) : AppMigration(
    targetVersion = 4
) {
    // Read once at construction, before the migration runs.
    private val actualVersionNumberExtracted: Int = preferencesHelper.extractSharedPrefs().retroGetCurrentMigrationNumber()

    override fun executeMigration() {
        migratePreferencesToUserPreferences()
    }

    override fun readActualVersionNumber(): Int = actualVersionNumberExtracted

    private fun migratePreferencesToUserPreferences() {
        val regularPrefs = preferencesHelper.extractSharedPrefs()
        // If any of the four fields is missing, nothing is copied or cleared.
        regularPrefs.retroReadAvailableUserData()?.let { actualData ->
            userSecuredData.saveUserData(actualData)
            // Runs only after saveUserData returns, so a throwing save leaves the old record in
            // place.
            regularPrefs.retroClearAvailableUserData()
        }
    }
}
