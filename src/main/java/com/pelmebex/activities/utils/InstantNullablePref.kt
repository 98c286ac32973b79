package com.pelmebex.activities.utils

import android.content.SharedPreferences
import com.chibatching.kotpref.KotprefModel
import kotlin.properties.ReadWriteProperty
import org.threeten.bp.Instant

/**
 * Kotpref delegate storing an [Instant] as epoch millis under [key] (the property name when null).
 * A missing entry reads as [defaultValue]; writing null removes the entry.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Instant?> instantPref(
    key: String? = null,
    defaultValue: T = Instant.EPOCH as T,
): ReadWriteProperty<KotprefModel, T> =
    InstantNullablePref(key, defaultValue) as ReadWriteProperty<KotprefModel, T>

/**
 * a nullable version of [InstantPref]. Stores the instant as an epoch milli. When [getPreference] is called
 * the returned default value is returned if the corresponding preference entry doesn't exist or is null
 */
private class InstantNullablePref(key: String?, private val defaultValue: Instant?) : MangoPref<Instant?>(key) {
    override fun getPreference(resolvedKey: String, preference: SharedPreferences): Instant? {
        // The contains check tells an absent key from a stored 0. Otherwise getLong's fallback of
        // 0 would read as the epoch instead of defaultValue.
        return if (preference.contains(resolvedKey)) {
            Instant.ofEpochMilli(preference.getLong(resolvedKey, 0))
        } else {
            defaultValue
        }
    }

    override fun setOnEditor(resolvedKey: String, value: Instant?, editor: SharedPreferences.Editor) {
        // Null removes the key, so later reads return defaultValue.
        if (value == null) {
            editor.remove(resolvedKey)
        } else {
            editor.putLong(resolvedKey, value.toEpochMilli())
        }
    }

}
