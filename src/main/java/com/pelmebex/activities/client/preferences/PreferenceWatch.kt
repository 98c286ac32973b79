/*
 * Defines a subscription that reports preference values to a callback until stopped.
 */
package com.pelmebex.activities.client.preferences

interface PreferenceWatch<T> {
    fun startWatching(onChange: (T) -> Unit)
    fun stop()
}
