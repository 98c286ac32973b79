/*
 * Kotpref provider that opens Armadillo-encrypted SharedPreferences under the requested name with
 * a context-derived encryption fingerprint; it ignores the mode argument.
 */
package com.pelmebex.activities.client.preferences.impl

import android.content.Context
import android.content.SharedPreferences
import at.favre.lib.armadillo.Armadillo
import com.chibatching.kotpref.PreferencesProvider

private class ArmadilloPrefsOpener(): PreferencesProvider {
    override fun get(context: Context, name: String, mode: Int): SharedPreferences {
        return Armadillo.create(context, name)
            .encryptionFingerprint(context)
            .build()
    }
}
