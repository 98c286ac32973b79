/*
 * Converts Parcelables, lists of them and string lists to byte arrays and back, staging bytes in
 * okio Buffers. parcelToBytes writes an 8-byte length followed by marshalled Parcel bytes, and
 * parcelableFromBytes reads that layout back, so the two must change together. The list helpers
 * drain a Buffer one item at a time, and the factory functions hand converters to delegates backed
 * by a ByteArray? property.
 */
package com.pelmebex.activities.data.local

import android.os.Parcel
import android.os.Parcelable
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.io.InputStreamReader
import java.io.PrintStream
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KMutableProperty0
import okio.Buffer

fun <T : Parcelable> T?.asByteArray(): ByteArray? {
    if (this == null) return null
    val buffer = Buffer()
    parcelToBytes(buffer, this)
    // readByteArray drains the whole buffer, so the result is the 8-byte length prefix plus the
    // parcel bytes.
    return buffer.readByteArray()
}

fun <T : Parcelable> ByteArray?.unmarshall(): T? {
    val bufer = Buffer()
    bufer.write(this ?: ByteArray(0))
    // A null or empty array yields null without creating a Parcel.
    return if (bufer.size > 0) parcelableFromBytes(bufer)
    else null
}


/**
 * Writes [data] into [buffer] as a marshalled [Parcel] prefixed by its length
 */
fun <T : Parcelable> parcelToBytes(
        buffer: Buffer,
        data: T
) {
    val parcel = Parcel.obtain()
    try {
        // writeParcelable also records the class name, which readParcelable uses to pick the
        // creator when reading back.
        parcel.writeParcelable(data, 0)

        val bytes = parcel.marshall()
        buffer.writeLong(bytes.size.toLong())
        buffer.write(bytes)
    } finally {
        parcel.recycle()
    }
}

fun <T : Parcelable> parcelableFromBytes(
        buffer: Buffer
): T? {
    if (buffer.size <= 0) return null
    val size = buffer.readLong()
    // readLong consumes 8 bytes; a zero or negative length means there is no item, and null is
    // returned.
    if (size <= 0) return null

    // Throws EOFException when fewer than size bytes remain, as happens with truncated input.
    val bytes = buffer.readByteArray(size)

    val parcel = Parcel.obtain()

    return try {
        parcel.unmarshall(bytes, 0, bytes.size)
        // unmarshall leaves the position at the end of the data, so it is rewound before reading.
        parcel.setDataPosition(0)
        parcel.readParcelable<Parcelable>(buffer::class.java.classLoader) as T
    } finally {
        parcel.recycle()
    }
}

fun <T : Parcelable> Iterable<T>.marshallItems(): ByteArray {
    val buffer = Buffer()
    forEach { p ->
        val bytes = p.asByteArray()
        bytes?.let {
            // Each entry is an Int length followed by the asByteArray output, so a 40-byte parcel
            // takes 4 + 8 + 40 = 52 bytes.
            buffer.writeInt(bytes.size)
            buffer.write(bytes)
        }
    }
    return buffer.readByteArray()
}

@Throws(EOFException::class)
fun <T : Parcelable> ByteArray?.unmarsallItems(): List<T> {
    return mutableListOf<T>().apply {
        clear()
        val initialBuffer = Buffer()
        initialBuffer.write(this@unmarsallItems ?: ByteArray(0))
        while (initialBuffer.size > 0) {
            // Reads the Int prefix written by marshallItems; trailing bytes shorter than a full
            // entry make readInt or readByteArray throw EOFException.
            val elSize = initialBuffer.readInt()
            val nextItem: T? = initialBuffer.readByteArray(elSize.toLong()).unmarshall()
            // Entries that decode to null are skipped rather than stored.
            nextItem?.let(this::add)
        }
    }
}

fun <T> Iterable<T>.serializedToBytes(conv: (Buffer, T) -> Unit): ByteArray {
    val buffer = Buffer()
    forEach { p ->
        conv(buffer, p)
    }
    return buffer.readByteArray()
}

fun <T> ByteArray?.deserializeFromBytes(conv: (Buffer) -> T?): List<T> {
    return mutableListOf<T>().apply {
        clear()
        val initialBuffer = Buffer()
        initialBuffer.write(this@deserializeFromBytes ?: ByteArray(0))
        while (initialBuffer.size > 0) {
            // conv must consume at least one byte on each call, or the loop never ends.
            val nextItem: T? = conv(initialBuffer)
            nextItem?.let(this::add)
        }
    }
}

fun <T> ByteArray?.deserializeFromBytesToList(list: MutableList<T>, conv: (Buffer) -> T?) {
    list.apply {
        // The caller's list is emptied first, so its old contents are replaced rather than
        // appended to.
        clear()
        val initialBuffer = Buffer()
        initialBuffer.write(this@deserializeFromBytesToList ?: ByteArray(0))
        while (initialBuffer.size > 0) {
            val nextItem: T? = conv(initialBuffer)
            nextItem?.let(list::add)
        }
    }
}

/**
 * These factories only choose the delegate class and pass the backing property with the write and
 * read converters.
 */
fun <T : Parcelable> nullableParcelableItemToByteArray(delegatingProp: KMutableProperty0<ByteArray?>): ReadWriteProperty<Any, T?> =
        NullableActualItemParcelableByteArray(delegatingProp, ::parcelToBytes, ::parcelableFromBytes)

fun <T : Parcelable> parcelableItemToByteArray(delegatingProp: KMutableProperty0<ByteArray?>): ReadWriteProperty<Any, T> =
        ActualItemParcelableByteArray(delegatingProp, ::parcelToBytes, ::parcelableFromBytes)

fun <T : Parcelable> parcelableListToByteArray(delegatingProp: KMutableProperty0<ByteArray?>): ReadWriteProperty<Any, List<T>> =
        ActualByteArrayDelegate(delegatingProp, ::parcelToBytes, ::parcelableFromBytes)

fun <T> itemToByteArray(delegatingProp: KMutableProperty0<ByteArray?>, out: (Buffer, T) -> Unit, `in`: (Buffer) -> T?): ReadWriteProperty<Any, T?> =
        NullableActualItemParcelableByteArray(delegatingProp, out, `in`)

fun <T> anyToByteArray(delegatingProp: KMutableProperty0<ByteArray?>, out: (Buffer, T) -> Unit, `in`: (Buffer) -> T?): ReadWriteProperty<Any, List<T>> =
        ActualByteArrayDelegate(delegatingProp, out, `in`)

fun toByteArray(data: List<String>?) = data?.asByteArray() ?: ByteArray(size = 0)

fun Iterable<String>.asByteArray(): ByteArray {
    val byteArrayOutputStream = ByteArrayOutputStream()
    PrintStream(byteArrayOutputStream).apply {
        // println adds a line separator after each element, so "a" and "b" become "a", newline,
        // "b", newline in the default charset.
        this@asByteArray.forEach(::println)
        flush()
        close()
    }
    return byteArrayOutputStream.toByteArray()
}

fun toStringList(data: ByteArray?): List<String> = data?.asStringList()
        ?: emptyList()

fun ByteArray.asStringList(): List<String> {
    val bis = ByteArrayInputStream(this)
    val inputStreamReader = InputStreamReader(bis)
    return BufferedReader(inputStreamReader).use {
        // lineSequence splits on line breaks, so an element that contained a newline comes back as
        // several elements, and an empty array gives an empty list.
        mutableListOf<String>().apply { addAll(it.lineSequence().toList()) }
    }
}
