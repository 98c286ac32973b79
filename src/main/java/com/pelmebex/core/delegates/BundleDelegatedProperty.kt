/*
 * Maps a property onto one Bundle entry and fetches the provider's Bundle on each access; setValue
 * writes first, then calls onBundleUpdated.
 */
package com.pelmebex.core.delegates

import android.os.Bundle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class BundleDelegatedProperty<T>(
    private val save: (Bundle, String, T) -> Unit,
    private val read: (Bundle, String) -> T,
    private val default: () -> T,
    private val prefix: String? = null
) : ReadWriteProperty<BundleProvider, T> {

    override fun getValue(thisRef: BundleProvider, property: KProperty<*>): T {
        val targetBundle = thisRef.getTargetBundle()
        // Prefix "user" and property "age" give the key "user_age", otherwise just "age"; a
        // missing key runs default() again on each read.
        val key = prefix?.let { "${it}_${property.name}" } ?: property.name
        return if (targetBundle.containsKey(key)) {
            read(targetBundle, key)
        } else {
            default()
        }
    }

    override fun setValue(thisRef: BundleProvider, property: KProperty<*>, value: T) {
        val key = prefix?.let { "${it}_${property.name}" } ?: property.name
        save(thisRef.getTargetBundle(), key, value)
        thisRef.onBundleUpdated()
    }

}
