package com.pelmebex.activities.core.delegates

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlin.reflect.KProperty1

/**
 * Represents reference to a field which has type of more general type than what is required.
 */
internal class RestrictingDelegate<T, From : To, To>(private val source: KProperty1<T, From>) : ReadOnlyProperty<T, To> {
    /**
     * Reads the source property on every access; nothing is cached here.
     */
    override fun getValue(thisRef: T, property: KProperty<*>): To {
        return source(thisRef)
    }
}
