/*
 * Builds SharedPreferences whose keys and values are encrypted by the AndroidX Security library,
 * under a Keystore-backed master key.
 */
package com.pelmebex.core.data

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

class CipheredSharedPreferencesFactory {
    companion object {
        fun create(context: Context, name: String): SharedPreferences {
            val key = MasterKey.Builder(context)
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build()

            // Keys use deterministic AES256-SIV so the same name always maps to the same stored
            // entry. Values use AES256-GCM.
            return EncryptedSharedPreferences.create(
                context,
                name,
                key,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        }
    }
}
