package com.pelmebex.core.delegates

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A lateinit property whose read before the first write throws IllegalArgumentException with
 * the provided message.
 */
internal class LateVarWithCustomMessageDelegate<T>(
    private val customMessageProvider: () -> String
) : ReadWriteProperty<Any?, T> {

    private var initialized = false
    private var actual: T? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        if (!initialized) throw IllegalArgumentException(customMessageProvider())
        return actual as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        actual = value
        initialized = true
    }
}
