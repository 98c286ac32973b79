/*
 * Navigation button style built with resource id 0, made parcelable as a singleton.
 */
package com.pelmebex.core.presentation.toolbar

import android.os.Parcel
import android.os.Parcelable

object Hidden : NavigationButtonStyle(0), Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<Hidden> {
        // Consumes the int written by writeToParcel and returns the existing object, so identity
        // comparisons still hold after unparceling.
        override fun createFromParcel(parcel: Parcel): Hidden {
            parcel.readInt()
            return Hidden
        }

        override fun newArray(size: Int): Array<Hidden?> {
            return arrayOfNulls(size)
        }
    }
}
