/*
 * Exposes a nullable byte-array property as a list, decoding every item with the reader on each
 * get and encoding the whole list with the writer on each set. Nothing is cached, so every access
 * goes through the backing property.
 */
package com.pelmebex.activities.data.local

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KMutableProperty0
import kotlin.reflect.KProperty
import okio.Buffer

internal class ActualByteArrayDelegate<T>(
    private val delegating: KMutableProperty0<ByteArray?>,
    private val writer: (Buffer, T) -> Unit,
    private val reader: (Buffer) -> T?,
) : ReadWriteProperty<Any, List<T>> {
    override fun getValue(thisRef: Any, property: KProperty<*>): List<T> {
        val bytes = delegating.get()
        val list = mutableListOf<T>()
        val buffer = Buffer()
        buffer.write(bytes ?: byteArrayOf())
        // Read items until the stored bytes are consumed, skipping null results
        while (buffer.size > 0L) {
            // The reader must consume bytes on each call, or this loop never ends.
            val item = reader(buffer)
            if (item != null) {
                list.add(item)
            }
        }
        return list
    }

    override fun setValue(
        thisRef: Any,
        property: KProperty<*>,
        value: List<T>,
    ) {
        val buffer = Buffer()
        for (item in value) {
            writer(buffer, item)
        }
        // An empty list stores an empty array, not null.
        delegating.set(buffer.readByteArray())
    }
}
