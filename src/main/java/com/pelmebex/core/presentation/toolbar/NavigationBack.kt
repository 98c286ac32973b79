/*
 * Back-arrow navigation button style, made parcelable as a singleton.
 */
package com.pelmebex.core.presentation.toolbar

import android.os.Parcel
import android.os.Parcelable
import com.pelmebex.activities.R

object NavigationBack : NavigationButtonStyle(R.drawable.ic_arrow_back), Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<NavigationBack> {
        // Reads and drops the placeholder int written by writeToParcel, then returns the single
        // NavigationBack instance; newArray only allocates an array of nulls of the requested
        // size.
        override fun createFromParcel(parcel: Parcel): NavigationBack {
            parcel.readInt()
            return NavigationBack
        }

        override fun newArray(size: Int): Array<NavigationBack?> {
            return arrayOfNulls(size)
        }
    }
}
