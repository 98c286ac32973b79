/*
 * An ItemsSource that names one local garment list. It is parcelled as the enum constant's name
 * string and rebuilt on read by looking that name up.
 */
package com.pelmebex.activities.detail.presentation.view

import android.os.Parcel
import android.os.Parcelable

data class LocalGarments(val source: LocalGarmentSource) : ItemsSource() {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(source.name)
    }

    companion object CREATOR : Parcelable.Creator<LocalGarments> {
        override fun createFromParcel(parcel: Parcel): LocalGarments {
            // valueOf throws IllegalArgumentException for a name that matches no constant, and !!
            // throws on a null string.
            return LocalGarments(LocalGarmentSource.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int) = arrayOfNulls<LocalGarments>(size)
    }
}
