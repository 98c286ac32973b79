/*
 * Locator made of a trace name plus a key that appends a process-wide counter, so two consecutive
 * locators named load get keys such as "load:5" and "load:6". Parceling writes both strings, and
 * reading restores the same key, so the copy maps to the same tracer entry.
 */
package com.pelmebex.core.debug

import android.os.Parcel
import android.os.Parcelable
import java.util.concurrent.atomic.AtomicLong

internal class NameBasedLocator(
    val name: String,
    val key: String = "$name:${KeyGen.incrementAndGet()}"
) : TraceLocator {
    override fun toString(): String = key

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(key)
    }

    class Creator: Parcelable.Creator<NameBasedLocator> {
        override fun createFromParcel(parcel: Parcel): NameBasedLocator {
            return NameBasedLocator(name = parcel.readString()!!, key = parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<NameBasedLocator?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NameBasedLocator> = Creator()

        private val KeyGen = AtomicLong()
    }
}
