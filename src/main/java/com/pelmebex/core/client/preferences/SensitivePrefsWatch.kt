/*
 * Watches a SensitiveUserDataProvider's secure preferences and passes the holder to onChange when
 * a change matches one of the listed keys.
 */
package com.pelmebex.core.client.preferences

import at.favre.lib.armadillo.OnSecurePreferenceChangeListener

class SensitivePrefsWatch<T: SensitiveUserDataProvider>(
    private val holder: T,
    private val keysOfInterest: List<String>,
): PreferenceWatch<T> {

    private var onChange: ((T) -> Unit)? = null

    private val listener = OnSecurePreferenceChangeListener { _, comparison ->
        val keyChanged = keysOfInterest.firstOrNull { comparison.isDerivedKeyEqualTo(it) }
        if (keyChanged != null) {
            reportChanged()
        }
    }

    override fun startWatching(onChange: (T) -> Unit) {
        this.onChange = onChange
        holder.registerOnSecurePreferenceChangeListener(listener)
        reportChanged()
    }

    private fun reportChanged() {
        onChange?.invoke(holder)
    }

    override fun stop() {
        holder.unregisterOnSecurePreferenceChangeListener(listener)
        this.onChange = null
    }

}
