/*
 * Reads and clears legacy values kept in a SharedPreferences instance: a stored migration number
 * and a user record made of four string keys. The prefs come from extractSharedPrefs, which passes
 * a SecurePrefsExtractorMarker to PreferencesHelper.openPrefs, and the retro functions then work
 * on whatever prefs they are given.
 */
package com.pelmebex.activities.core.migrations.old

import android.content.SharedPreferences
import com.pelmebex.activities.client.preferences.UserData
import com.pelmebex.activities.domain.helpers.PreferencesHelper

/**
 * Helpers to read and clear the migration number and the available user data kept in the given shared prefs.
 */

fun extractSharedPrefs(preferencesHelper: PreferencesHelper): SharedPreferences = preferencesHelper.openPrefs(SecurePrefsExtractorMarker())

fun retroGetCurrentMigrationNumber(regularPrefs: SharedPreferences): Int =
    regularPrefs.getInt("migrationsValue", -1).let {
        // A missing key and a stored -1 both yield 0, so callers never receive -1.
        if (it == -1) 0 else it
    }


//<editor-fold desc="AVAILABLE USER DATA MANAGEMENT">
private fun getAvailableUserDataFromRegularPrefs(regularPrefs: SharedPreferences): UserData? {
    val userName = regularPrefs.getString("userNameProfile", null)
    val userEmail = regularPrefs.getString("userEmail", null)
    val userToken = regularPrefs.getString("userToken", null)
    val customerId = regularPrefs.getString("userId", null)

    // All four keys must be present, otherwise the whole record counts as missing and null is
    // returned.
    return if (userName != null && userEmail != null && userToken != null && customerId != null) {
        UserData(
            userName, userToken, customerId, userEmail, null
        )
    } else {
        null
    }
}

fun retroReadAvailableUserData(regularPrefs: SharedPreferences): UserData? = getAvailableUserDataFromRegularPrefs(
    regularPrefs
)

fun retroClearAvailableUserData(regularPrefs: SharedPreferences) {
    // The four removals share one editor and are committed together by apply().
    regularPrefs.edit().apply {
        remove("userNameProfile")
        remove("userToken")
        remove("userId")
        remove("userEmail")
        apply()
    }
}
//</editor-fold>
