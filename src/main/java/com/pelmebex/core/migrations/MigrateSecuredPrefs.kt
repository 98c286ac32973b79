/*
 * Migration built with AppMigration(8) that moves user data from the old shared preferences into
 * UserSecuredData.
 */
package com.pelmebex.core.migrations

import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.core.client.preferences.UserSecuredData
import com.pelmebex.core.migrations.old.extractSharedPrefs
import com.pelmebex.core.migrations.old.retroClearAvailableUserData
import com.pelmebex.core.migrations.old.retroReadAvailableUserData

class MigrateSecuredPrefs(
    private val preferencesHelper: PreferencesHelper,
    private val userSecuredData: UserSecuredData
) : AppMigration(8) {
	
	override fun executeMigration() {
		migratePreferencesToUserPreferences()
	}
	
	private fun migratePreferencesToUserPreferences() {
		val preferences = preferencesHelper.extractSharedPrefs()
		val data = preferences.retroReadAvailableUserData()
		// When no stored data is found, nothing is saved or cleared.
		if (data != null) {
			userSecuredData.saveUserData(data)
			// Clearing runs only after saveUserData returns, so the old copy is kept if saving
			// throws.
			preferences.retroClearAvailableUserData()
		}
	}
	
}
