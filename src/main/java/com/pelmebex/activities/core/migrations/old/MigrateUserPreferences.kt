/*
 * Migration with target version 4 that copies legacy user data from the old shared preferences
 * into UserSecuredData and then clears it there. When no user data is stored, it does nothing.
 */
package com.pelmebex.activities.core.migrations.old

import android.content.SharedPreferences
import com.pelmebex.activities.client.preferences.UserSecuredData
import com.pelmebex.activities.core.migrations.AppMigration
import com.pelmebex.activities.domain.helpers.PreferencesHelper

/**
 * 4 - Moves the user data from the old preferences into UserSecuredData.
 */
class MigrateUserPreferences(
        private val preferencesHelper: PreferencesHelper,
        private val userSecuredData: UserSecuredData

) : AppMigration(4) {

    /**
     * Read once at construction and not re-read, so readActualVersionNumber returns the value seen
     * when the object was created.
     */
    private val actualVersionNumberExtracted: Int =
            retroGetCurrentMigrationNumber(extractSharedPrefs(preferencesHelper))

    override fun readActualVersionNumber(): Int {
        return actualVersionNumberExtracted
    }

    override fun executeMigration() {
        migratePreferencesToUserPreferences()
    }

    private fun migratePreferencesToUserPreferences() {
        val sharedPreferences: SharedPreferences = extractSharedPrefs(preferencesHelper)
        val userData = retroReadAvailableUserData(sharedPreferences)
        if (userData != null) {
            // Clearing comes after saving, so if saveUserData throws, the legacy data is still
            // kept.
            userSecuredData.saveUserData(userData)
            retroClearAvailableUserData(sharedPreferences)
        }
    }

}
