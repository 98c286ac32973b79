/*
 * Callback-based watch that reports values to onChange until stop is called.
 */
package com.pelmebex.core.client.preferences

interface PreferenceWatch<T> {
    fun startWatching(onChange: (T) -> Unit)
    fun stop()
}
