/*
 * Builds a watch over the given preference keys.
 */
package com.pelmebex.core.client.preferences

interface PreferenceWatchProvider<T> {
    fun createWatchForKeys(vararg key: String): PreferenceWatch<T>
}
