/*
 * Stores an Instant in SharedPreferences as epoch milliseconds through MangoPref, which resolves
 * the key.
 */
package com.pelmebex.activities.utils

import android.content.SharedPreferences
import org.threeten.bp.Instant

/**
 * stores the Instant as an epoch milli with the given [defaultValue]
 */
private class InstantPref(key: String, private val defaultValue: Instant) : MangoPref<Instant>(key) {
    override fun getPreference(resolvedKey: String, preference: SharedPreferences): Instant {
        // A missing key reads defaultValue; sub-millisecond precision is lost on write.
        return Instant.ofEpochMilli(
                preference.getLong(resolvedKey, defaultValue.toEpochMilli())
        )
    }

    override fun setOnEditor(resolvedKey: String, value: Instant, editor: SharedPreferences.Editor) {
        editor.putLong(resolvedKey, value.toEpochMilli())
    }
}
