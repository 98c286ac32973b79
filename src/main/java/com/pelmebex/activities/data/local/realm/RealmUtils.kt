/*
 * Helpers that store values in a nested Bundle under sequential keys, and that move data between
 * byte arrays and Parcels. Parcel errors are logged and returned as null.
 */
package com.pelmebex.activities.data.local.realm

import android.os.Bundle
import android.os.Parcel
import timber.log.Timber

fun Bundle.writeSequentially(key: String, writer: SequentialBundleWriter.() -> Unit) {
    val bundleWriter = SequentialBundleWriter().apply(writer)
    putBundle(key, bundleWriter.get())
}

fun <T> Bundle.readSequentially(key: String, reader: SequentialBundleReader.() -> T): T {
    // A missing key throws, so callers must check for the key before reading.
    val bundle = getBundle(key) ?: kotlin.run { throw IllegalArgumentException("You should check key existence before") }
    return reader(SequentialBundleReader(bundle))
}

inline fun <T> ByteArray.unmarshall(block: Parcel.() -> T): T? {
    val parcel = Parcel.obtain()
    try {
        parcel.unmarshall(this, 0, this.size)
        parcel.setDataPosition(0)
        // The block reads from position 0. Any exception it throws is logged and turns the result
        // into null.
        return block(parcel)
    } catch (e: Exception) {
        Timber.e(e, "ERROR LastSeen Entity unmarshall")
    } finally {
        parcel.recycle()
    }
    return null
}

inline fun <T> T.marshall(writer: Parcel.(T) -> Unit): ByteArray? {
    val parcel = Parcel.obtain()
    try {
        // The writer receives the Parcel and this value.
        writer(parcel, this)
        parcel.setDataPosition(0)
        return parcel.marshall()
    } catch (e: Exception) {
        Timber.e(e, "ERROR LastSeen Entity marshall")
    } finally {
        parcel.recycle()
    }
    return null
}
