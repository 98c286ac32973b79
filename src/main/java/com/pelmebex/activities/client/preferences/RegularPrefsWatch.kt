/*
 * Adapts a standard SharedPreferences change listener into a PreferenceWatch. startWatching stores
 * the callback, registers the listener through the supplied function and reports the holder once
 * straight away. After that, only changes to listed keys report it again.
 */
package com.pelmebex.activities.client.preferences

import android.content.SharedPreferences

internal class RegularPrefsWatch<T>(
    private val holder: T,
    private val keysOfInterest: List<String>,
    private val registerFun: (T, SharedPreferences.OnSharedPreferenceChangeListener) -> Unit,
    private val unregisterFun: (T, SharedPreferences.OnSharedPreferenceChangeListener) -> Unit
): PreferenceWatch<T> {

    private var onChange: ((T) -> Unit)? = null

    private val listener = object : SharedPreferences.OnSharedPreferenceChangeListener {
        override fun onSharedPreferenceChanged(preferences: SharedPreferences?, s: String?) {
            // A null key never matches, since the list holds only non-null strings.
            if (keysOfInterest.contains(s)) {
                reportChanged()
            }
        }
    }

    override fun startWatching(onChange: (T) -> Unit) {
        this.onChange = onChange
        registerFun(holder, listener)
        reportChanged()
    }

    private fun reportChanged() {
        onChange?.invoke(holder)
    }

    /**
     * The listener is unregistered before the callback is cleared, so nothing is reported after
     * stop.
     */
    override fun stop() {
        unregisterFun(holder, listener)
        onChange = null
    }
}
