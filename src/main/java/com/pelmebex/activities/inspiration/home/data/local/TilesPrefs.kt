/*
 * Kotpref preference model, stored under the name in kotprefName, that holds the last-closed
 * purchase order tile value. createWatchForKeys wraps the given keys in a RegularPrefsWatch. It
 * passes that watch two lambdas, which add or remove a SharedPreferences change listener through
 * this class's register and unregister methods. Those methods forward to Kotpref's underlying
 * preferences object.
 */
package com.pelmebex.activities.inspiration.home.data.local

import android.content.SharedPreferences
import com.chibatching.kotpref.KotprefModel
import com.pelmebex.activities.client.preferences.PreferenceWatch
import com.pelmebex.activities.client.preferences.PreferenceWatchProvider
import com.pelmebex.activities.client.preferences.RegularPrefsWatch

class TilesPrefs : KotprefModel(), PreferenceWatchProvider<TilesPrefs> {
    override val kotprefName = "tiles.p"

    companion object {
        /**
         * The stringPref delegate and the callers that build watches share this key, so both refer
         * to the same stored entry.
         */
        const val KEY_LAST_PURCHASE_TILE_CLOSED = "lastPurchaseOrderClosed"
    }

    var lastPurchaseOrderClosed by stringPref(key = KEY_LAST_PURCHASE_TILE_CLOSED)

    override fun createWatchForKeys(vararg key: String): PreferenceWatch<TilesPrefs> {
        return RegularPrefsWatch(
            this,
            key.toList(),
            { p, listener -> p.registerOnSharedPreferenceChangeListener(listener) },
            { p, listener -> p.unregisterOnSharedPreferenceChangeListener(listener) })
    }

    fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        preferences.registerOnSharedPreferenceChangeListener(listener)
    }

    fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        preferences.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
