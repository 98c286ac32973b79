/*
 * Creates a watch that fires when any of the given keys changes.
 */
package com.pelmebex.activities.client.preferences

interface PreferenceWatchProvider<T> {
    fun createWatchForKeys(vararg key: String): PreferenceWatch<T>
}
