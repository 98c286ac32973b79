/*
 * Adapts a mutable property of one object into a ByteArrayProvider, so each get or set of
 * byteArray goes straight to that property.
 */
package com.pelmebex.activities.data.local.entity

import com.pelmebex.activities.data.local.realm.ByteArrayProvider
import kotlin.reflect.KMutableProperty1

internal class PropertyBasedByteArrayProvider<T : Any>(
    private val thisRef: T, private val prop: KMutableProperty1<T, ByteArray>) : ByteArrayProvider {

    override var byteArray: ByteArray
        get() = prop.get(thisRef)
        set(value) {
            prop.set(thisRef, value)
        }

}
