/*
 * Gives old code access to the legacy saved country. It holds a Settings instance only while key
 * "sc" exists, and a preference listener re-checks this whenever that key changes.
 */
package com.pelmebex.activities.client.choosecountry.data.local

import android.content.SharedPreferences
import com.pelmebex.activities.client.config.data.remote.model.Currency

@Deprecated("Do not use, only for retrocompatibility.")
object RetroCompatSelectedCountryData {
    private var settings: Settings? = null

    private val prefListenerUpdater = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        when (key) {
            "sc" -> updateSettings()
        }
    }

    init {
        // The listener is registered on the first Settings instance's preferences, even when that
        // instance is not kept.
        updateSettings().preferences.registerOnSharedPreferenceChangeListener(prefListenerUpdater)
    }

    private fun updateSettings() = Settings().also { settings = if (it.exists()) it else null }

    @JvmStatic
    fun clearCountry() {
        // Does nothing when no saved country was found.
        settings?.clear()
    }

    @JvmStatic
    fun userSelectedCurrencyIso(): String? {
        // Null when no country is saved or no currency is stored.
        return settings?.currency?.code
    }
}
