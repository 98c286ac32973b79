/*
 * Follows the same start, filter and stop flow as RegularPrefsWatch. It subscribes through the
 * holder's own secure-listener methods, so the holder type supplies registration and no register
 * functions are passed in.
 */
package com.pelmebex.activities.client.preferences

import at.favre.lib.armadillo.OnSecurePreferenceChangeListener

internal class SensitivePrefsWatch<T: SensitiveUserDataProvider>(
            private val holder: T,
            private val keysOfInterest: List<String>
        ): PreferenceWatch<T> {

    private var onChange: ((T) -> Unit)? = null

    private val listener = OnSecurePreferenceChangeListener { _, comparison ->
        // Stored keys are derived, so they can only be compared, not read back
        val keyOfInterest = keysOfInterest.find { comparison.isDerivedKeyEqualTo(it)}
        if (keyOfInterest != null) {
            reportChanged()
        }
    }

    override fun startWatching(onChange: (T) -> Unit) {
        this.onChange = onChange
        holder.registerOnSecurePreferenceChangeListener(listener)
        // The caller gets current values at once instead of waiting for the first change.
        reportChanged()
    }

    private fun reportChanged() {
        onChange?.invoke(holder)
    }

    override fun stop() {
        holder.unregisterOnSecurePreferenceChangeListener(listener)
        onChange = null
    }
}
