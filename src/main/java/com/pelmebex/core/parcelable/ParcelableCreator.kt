/*
 * Parcel helpers that write a 1 or 0 int marker before each optional value, so reads must mirror
 * the order of the writes.
 */
package com.pelmebex.core.parcelable

import android.os.Parcel
import android.os.Parcelable

/**
 * Any nonzero int reads as true.
 */
fun Parcel.readBooleanCompat() = readInt() != 0
fun Parcel.writeBooleanCompat(value: Boolean) = writeInt(if (value) 1 else 0)

/**
 * The reader runs only when the marker is nonzero, and it consumes the value written after that
 * marker.
 */
inline fun <T> Parcel.readNullable(reader: () -> T): T? =
        if (readInt() != 0) reader() else null

inline fun <T> Parcel.writeNullable(value: T?, writer: (T) -> Unit) {
    if (value != null) {
        writeInt(1)
        writer.invoke(value)
    } else {
        writeInt(0)
    }
}

fun <T : Parcelable> Parcel.readTypedObjectCompat(c: Parcelable.Creator<T>) =
        if (readInt() != 0) c.createFromParcel(this) else null

fun <T : Parcelable> Parcel.writeTypedObjectCompat(value: T?, parcelableFlags: Int) {
    if (value != null) {
        writeInt(1)
        value.writeToParcel(this, parcelableFlags)
    } else {
        writeInt(0)
    }
}
