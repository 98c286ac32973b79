/*
 * A Parcelable pair of a size name and its availability flag, written as a string followed by an
 * int.
 */
package com.pelmebex.activities.detail.presentation.view

import android.os.Parcel
import android.os.Parcelable

class SizeAvailability(val name: String, val available: Boolean) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeInt(if (available) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<SizeAvailability> {
        /**
         * Reads must follow the write order, name then int. The flag is written as 1 or 0, and any
         * non-zero int reads back as true.
         */
        override fun createFromParcel(parcel: Parcel) = SizeAvailability(parcel.readString()!!, parcel.readInt() != 0)

        override fun newArray(size: Int) = arrayOfNulls<SizeAvailability>(size)
    }
}
