/*
 * Stores any value in SharedPreferences as a single string, converted by the writer on save and by
 * the reader on load, under the key that MangoPref resolves.
 */
package com.pelmebex.activities.utils

import android.content.SharedPreferences

/**
 * Generic preference stored as a string produced by [writer] and parsed back by [reader]
 */
internal class GenericBinaryPref<T : Any>(
    key: String? = null,
    private val writer: (T) -> String,
    private val reader: (String) -> T,
) : MangoPref<T>(key) {

    override fun setOnEditor(resolvedKey: String, value: T, editor: SharedPreferences.Editor) {
        editor.putString(resolvedKey, writer(value))
    }

    override fun getPreference(resolvedKey: String, preference: SharedPreferences): T {
        // There is no default, so reading a key that was never written throws
        // IllegalStateException, and the value must be set before it is read.
        if (preference.contains(resolvedKey)) {
            return reader(requireNotNull(preference.getString(resolvedKey, "")))
        } else {
            throw IllegalStateException("Given preference doesn't exist, and there's no default value for it")
        }
    }
}
