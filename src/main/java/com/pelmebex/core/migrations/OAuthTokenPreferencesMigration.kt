/*
 * Moves OAuth tokens from an old plain SharedPreferences file into the OAuth repository and then
 * removes that file. executeMigration blocks the calling thread while the work runs on the IO
 * dispatcher. Errors during the copy are logged, not thrown, so the manager sees a successful
 * migration even when the tokens were not moved.
 */
package com.pelmebex.core.migrations

import android.content.Context

import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.oauth.domain.repository.OAuthRepository

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

import timber.log.Timber

class OAuthTokenPreferencesMigration(
    private val context: Context,
    private val oAuthRepository: OAuthRepository,
    private val userRepository: UserRepository
) : AppMigration(targetVersion = 26) {

    @Throws(InterruptedException::class)
    override fun executeMigration() {
        // runBlocking adapts the synchronous AppMigration contract to the suspend repository
        // calls, so executeMigration returns only after the copy and the deletion finish.
        runBlocking(Dispatchers.IO) {
            val oldPrefsFile = File(context.applicationInfo.dataDir, "shared_prefs/${OLD_PREFERENCES_FILE_NAME}.xml")

            migrateSharedPreferencesToEncryptedSharedPreferences(oldPreferencesFile = oldPrefsFile)
        }
    }

    private suspend fun migrateSharedPreferencesToEncryptedSharedPreferences(oldPreferencesFile: File) {

        // Migration will only be needed if there is a currently logged user and it is stored old preferences
        val currentLoggedUser = userRepository.getSnapshotUser()

        // Both conditions must hold. A logged-out user, or a device without the old file, skips
        // the copy entirely.
        if (currentLoggedUser.isLogged && oldPreferencesFile.exists()) {
            try {

                Timber.d("Migrate token preferences to encrypted file...")

                val oldPrefs = context.getSharedPreferences(OLD_PREFERENCES_FILE_NAME, Context.MODE_PRIVATE)
                val token = oldPrefs.getString("o87asd8y9877ijn876h8=017se34", null)
                val refreshToken = oldPrefs.getString("823497978m9s7j2374jjj6j6nngyuj7hjhjay==", null)

                // Both tokens must be non-empty. If either is missing, nothing is saved, and the
                // old file is still deleted below.
                if (!token.isNullOrEmpty() && !refreshToken.isNullOrEmpty()) {
                    oAuthRepository.saveTokens(token, refreshToken)
                    Timber.d("Migration done.")
                } else {
                    Timber.e("Something was wrong with oAuth tokens. Migration could not be performed.")
                }
            } catch (err: Throwable) {
                Timber.e(err, "An error occurred while migrating.")
            }
        }

        // This runs whether or not the copy happened, so logged-out users also lose the old file.
        if (oldPreferencesFile.exists()) {
            deleteOldPreferencesFile()
        }
    }

    private fun deleteOldPreferencesFile() {
        try {
            // Any failure here is only logged and does not mark the migration as failed.
            context.deleteSharedPreferences(OLD_PREFERENCES_FILE_NAME)
        } catch (ex: Exception) {
            Timber.e(ex, "Error removin old shared preferences file")
        }
    }

    companion object {
        private const val OLD_PREFERENCES_FILE_NAME = "39013615.p"
    }
}
