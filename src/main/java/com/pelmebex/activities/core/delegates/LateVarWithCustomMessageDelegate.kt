/*
 * Works like lateinit, but a read before any write throws IllegalArgumentException with a
 * caller-supplied message.
 */
package com.pelmebex.activities.core.delegates

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class LateVarWithCustomMessageDelegate<T : Any>(private val customMessageProvider: () -> String) : ReadWriteProperty<Any, T> {

    /**
     * Stays null until the first setValue; the message provider runs only when a read finds it
     * null.
     */
    private var actual: T? = null

    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        return this.actual
                ?: throw IllegalArgumentException(customMessageProvider())
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        actual = value
    }
}
