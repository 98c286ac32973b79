/*
 * Maps one item to a nullable byte-array property the same way as the non-null single-item
 * delegate, but a null reader result is returned as null instead of throwing.
 */
package com.pelmebex.activities.data.local

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KMutableProperty0
import kotlin.reflect.KProperty
import okio.Buffer

internal class NullableActualItemParcelableByteArray<T>(
    private val delegating: KMutableProperty0<ByteArray?>,
    private val writer: (Buffer, T) -> Unit,
    private val reader: (Buffer) -> T?,
) : ReadWriteProperty<Any, T?> {
    override fun getValue(thisRef: Any, property: KProperty<*>): T? =
        Buffer().also {
            // A null backing array is read as empty, leaving the reader to decide the result.
            it.write(delegating.get() ?: byteArrayOf())
        }.let(reader)

    override fun setValue(
        thisRef: Any,
        property: KProperty<*>,
        value: T?,
    ) {
        Buffer().also {
            // Setting null writes nothing, so the backing property holds an empty array rather
            // than null.
            if (value != null) {
                writer(it, value)
            }
        }.also {
            delegating.set(it.readByteArray())
        }
    }
}
