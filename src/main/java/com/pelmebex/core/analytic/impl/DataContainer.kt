/*
 * Persists string maps in preferences created by CipheredSharedPreferencesFactory. An entry key
 * "x" maps to keys "x_count", "x_modified", "x_0_key", "x_0_value" and so on. Writing always
 * clears the previous entry before storing the new pairs. Reading rebuilds the map from the
 * indexed pairs, and the preferences object is created only on first use.
 */
package com.pelmebex.core.analytic.impl

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.pelmebex.core.data.CipheredSharedPreferencesFactory

/**
 * Stores each map as indexed key/value entries, together with an entry count
 * and the time of the last write.
 */
class DataContainer(
    private val context: Context,
    private val dbName: String
) {
    private val sharedPreferences: SharedPreferences by lazy {
        CipheredSharedPreferencesFactory.create(context, dbName)
    }

    /**
     * With no stored count the loop covers index 0 only. Indices where either the key or the value
     * is missing are skipped, so an unknown entry yields an empty map.
     */
    fun read(entryKey: String): Map<String, String> = buildMap {
        val count = sharedPreferences.getInt("${entryKey}_count", 0)

        for (it in 0..count) {
            sharedPreferences.getString("${entryKey}_${it}_key", null)
                ?.run {
                    sharedPreferences.getString("${entryKey}_${it}_value", null)
                        ?.let { value ->
                            put(this, value)
                        }
                }
        }
    }

    fun write(entryKey: String, data: Map<String, String>) {
        // Clearing first means a shorter map does not leave earlier indexed pairs behind under the
        // same entry key.
        delete(entryKey)

        sharedPreferences.edit {
            putInt("${entryKey}_count", data.size)
            putLong("${entryKey}_modified", System.currentTimeMillis())

            data.onEachIndexed { i, entry ->
                val (k, v) = entry
                putString("${entryKey}_${i}_key", k)
                putString("${entryKey}_${i}_value", v)
            }
        }
    }

    /**
     * Returns 0 when the entry was never written or has been deleted.
     */
    fun lastModified(entryKey: String): Long =
        sharedPreferences.getLong("${entryKey}_modified", 0)

    fun delete(entryKey: String) {
        val count = sharedPreferences.getInt("${entryKey}_count", 0)

        // commit writes synchronously, so these removals are stored before the following write
        // edit is applied.
        sharedPreferences.edit(commit = true) {
            for (it in 0..count) {
                remove("${entryKey}_${it}_key")
                remove("${entryKey}_${it}_value")
            }

            remove("${entryKey}_count")
            remove("${entryKey}_modified")
        }
    }
}
