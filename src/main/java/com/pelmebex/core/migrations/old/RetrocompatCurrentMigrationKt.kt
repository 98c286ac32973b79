/*
 * Extension helpers over the regular SharedPreferences used by the old migrations: opening them
 * through PreferencesHelper, reading the stored migration number, and reading or deleting the
 * legacy user record kept under four fixed keys.
 */
@file:JvmName("RetrocompatCurrentMigrationKt")

package com.pelmebex.core.migrations.old

import android.content.SharedPreferences
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.core.client.preferences.UserData

/**
 * Each call passes a new marker instance.
 */
fun PreferencesHelper.extractSharedPrefs(): SharedPreferences = openPrefs(SecurePrefsExtractorMarker())

/**
 *  Returns the migration number stored in the regular prefs, or 0 when none has been stored.
 */
fun SharedPreferences.retroGetCurrentMigrationNumber(): Int {
    // -1 is the "not stored" sentinel, so a missing key gives 0 and a stored 5 gives 5.
    val storedNumberFromPrefs = getInt("migrationsValue", -1)
    val defaultMigrationNumberForBackwardsCompatibility = 0
    return if (storedNumberFromPrefs != -1) storedNumberFromPrefs else defaultMigrationNumberForBackwardsCompatibility
}

private fun SharedPreferences.getAvailableUserDataFromRegularPrefs(): UserData? {
    val customerName = getString("userNameProfile", null)
    val customerEmail = getString("userEmail", null)
    val customerAccessToken = getString("userToken", null)
    val customerId = getString("userId", null)
    // All four keys must be present; the fifth UserData argument is always null here.
    return if (customerName != null && customerEmail != null && customerAccessToken != null && customerId != null) {
        UserData(
            name = customerName,
            token = customerAccessToken,
            customerId = customerId,
            email = customerEmail,
            null,
        )
    } else null
}

fun SharedPreferences.retroReadAvailableUserData() = getAvailableUserDataFromRegularPrefs()
fun SharedPreferences.retroClearAvailableUserData() {
    val editor = edit()
    editor.remove("userNameProfile")
    editor.remove("userToken")
    editor.remove("userId")
    editor.remove("userEmail")
    // apply updates the in-memory prefs at once and writes to disk in the background.
    editor.apply()
}
