/*
 * Watches a SharedPreferences-like holder through injected register and unregister functions. It
 * passes the holder to onChange whenever one of the listed keys changes.
 */
package com.pelmebex.core.client.preferences

import android.content.SharedPreferences

internal class RegularPrefsWatch<T>(
    private val holder: T,
    private val keysOfInterest: List<String>,
    private val registerFun: (T, SharedPreferences.OnSharedPreferenceChangeListener) -> Unit,
    private val unregisterFun: (T, SharedPreferences.OnSharedPreferenceChangeListener) -> Unit,
) : PreferenceWatch<T> {

    private var onChange: ((T) -> Unit)? = null

    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, key ->
        val shouldDoSomeWork = keysOfInterest.contains(key)
        if (shouldDoSomeWork) {
            reportChanged()
        }
    }

    override fun startWatching(onChange: (T) -> Unit) {
        this.onChange = onChange
        registerFun(holder, listener)
        // Reports once right away, so the caller gets the current state before any change.
        reportChanged()
    }

    private fun reportChanged() {
        onChange?.invoke(holder)
    }

    /**
     * Clearing onChange after unregistering means a late report does nothing.
     */
    override fun stop() {
        unregisterFun(holder, listener)
        this.onChange = null
    }

}
