/*
 * Supplies Kotpref with encrypted SharedPreferences by building an Armadillo store under the
 * requested name, using a fingerprint taken from the context; the mode argument is not used.
 */
package com.pelmebex.core.client.preferences.impl

import android.content.Context
import android.content.SharedPreferences

import at.favre.lib.armadillo.Armadillo

import com.chibatching.kotpref.PreferencesProvider

internal class ArmadilloPrefsOpener : PreferencesProvider {
  override fun get(
    context: Context,
    name: String,
    mode: Int
  ): SharedPreferences {
    return Armadillo.create(context, name)
      .encryptionFingerprint(context)
      .build()
  }
}
