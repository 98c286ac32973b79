/*
 * Persists a value of any type as a string preference, converting it with the supplied writer when
 * saving and with the reader when loading.
 */
package com.pelmebex.activities.client.config.data.local

import android.content.SharedPreferences
import com.pelmebex.activities.utils.MangoPref

internal class GenericBinaryPref<T>(
        key: String? = null,
        private val writer: (T) -> String,
        private val reader: (String) -> T
) : MangoPref<T>(key) {

    override fun setOnEditor(resolvedKey: String, value: T, editor: SharedPreferences.Editor) {
        editor.putString(resolvedKey, writer(value))
    }

    override fun getPreference(resolvedKey: String, preference: SharedPreferences): T {
        // A missing key throws instead of yielding a fallback, so a value must be written before
        // it is read.
        if (!preference.contains(resolvedKey)) throw IllegalStateException("Given preference doesn't exist, and there's no default value for it")
        return reader(requireNotNull(preference.getString(resolvedKey, "")))
    }
}
