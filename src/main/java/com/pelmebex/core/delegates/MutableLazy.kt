package com.pelmebex.core.delegates

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Like lazy, but writable: the initializer runs on the first read only if nothing was written
 * before; a write replaces the value.
 */
internal class MutableLazy<T>(initializer: () -> T) : ReadWriteProperty<Any?, T> {

    private var initializer: (() -> T)? = initializer
    private var value: T? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = synchronized(this) {
        initializer?.let {
            value = it()
            initializer = null
        }
        value as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = synchronized(this) {
        this.value = value
        initializer = null
    }
}
