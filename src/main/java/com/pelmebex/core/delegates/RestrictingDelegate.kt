/*
 * Each read returns the source property's value for the same receiver, typed as supertype To,
 * hiding From's own members.
 */
package com.pelmebex.core.delegates

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlin.reflect.KProperty1

internal class RestrictingDelegate<T, From : To, To>(
    private val source: KProperty1<T, From>
) : ReadOnlyProperty<T, To> {

    override fun getValue(
        thisRef: T,
        property: KProperty<*>
    ) = source.invoke(thisRef)
}
