package com.pelmebex.core.delegates

import com.google.common.base.Optional
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Holds a Guava Optional that is absent until a value is written.
 */
internal class GuavaOptionalDelegate<T> : ReadWriteProperty<Any?, Optional<T>> {

    private var value: Optional<T> = Optional.absent()

    override fun getValue(thisRef: Any?, property: KProperty<*>): Optional<T> = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Optional<T>) {
        this.value = value
    }
}
