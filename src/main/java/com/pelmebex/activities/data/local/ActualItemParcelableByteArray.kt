/*
 * Delegates a single item to a nullable byte-array property, decoding with the reader on get and
 * encoding with the writer on set.
 */
package com.pelmebex.activities.data.local

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KMutableProperty0
import kotlin.reflect.KProperty
import okio.Buffer

internal class ActualItemParcelableByteArray<T>(
    private val delegating: KMutableProperty0<ByteArray?>,
    private val writer: (Buffer, T) -> Unit,
    private val reader: (Buffer) -> T?,
) : ReadWriteProperty<Any, T> {
    /**
     * A null backing array is read as an empty buffer, and if the reader then returns null, the !!
     * throws NullPointerException.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): T =
        Buffer().also {
            it.write(delegating.get() ?: byteArrayOf())
        }.let(reader)!!

    override fun setValue(
        thisRef: Any,
        property: KProperty<*>,
        value: T,
    ) {
        Buffer().also {
            // A null value, possible when T is nullable, stores an empty array.
            if (value != null) {
                writer(it, value)
            }
        }.also {
            delegating.set(it.readByteArray())
        }
    }
}
