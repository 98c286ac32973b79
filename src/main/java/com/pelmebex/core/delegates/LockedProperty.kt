package com.pelmebex.core.delegates

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Reads and writes go through one lock, so a value is never seen half written across threads.
 */
internal class LockedProperty<T>(initialValue: T) : ReadWriteProperty<Any?, T> {

    private val lock = Any()
    private var value: T = initialValue

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = synchronized(lock) { value }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = synchronized(lock) {
        this.value = value
    }
}
