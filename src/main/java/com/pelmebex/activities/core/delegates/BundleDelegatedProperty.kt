/*
 * Stores each delegated property in the Bundle that its BundleProvider exposes, under the property
 * name or "prefix_name", and calls the provider back after every write; the save, read and default
 * lambdas decide the value type.
 */
package com.pelmebex.activities.core.delegates

import android.os.Bundle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class BundleDelegatedProperty<T>(private val save: (Bundle, String, T) -> Unit,
                                          private val read: (Bundle, String) -> T,
                                          private val default: () -> T,
                                          private val prefix: String? = null)
    : ReadWriteProperty<BundleProvider, T> {

    override fun getValue(thisRef: BundleProvider, property: KProperty<*>): T {
        val targetBundle = thisRef.targetBundle
        // With prefix "user" a property named "age" uses key "user_age"; with no prefix the key is
        // just "age".
        val key = prefix?.let { "${prefix}_${property.name}" } ?: property.name
        // A missing key returns default() and does not write it into the bundle.
        return if (targetBundle.containsKey(key)) read(targetBundle, key) else default()
    }

    override fun setValue(thisRef: BundleProvider, property: KProperty<*>, value: T) {
        val key = prefix?.let { "${prefix}_${property.name}" } ?: property.name
        save(thisRef.targetBundle, key, value)
        // Called only after the save, so the provider reacts to a bundle that already holds the
        // new value.
        thisRef.onBundleUpdated()
    }
}
