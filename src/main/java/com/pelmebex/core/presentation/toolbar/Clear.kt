/*
 * Close-icon navigation button style, made parcelable as a singleton.
 */
package com.pelmebex.core.presentation.toolbar

import android.os.Parcel
import android.os.Parcelable
import com.pelmebex.activities.R

object Clear : NavigationButtonStyle(R.drawable.ic_close_m), Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // One placeholder int is written so createFromParcel has something to read back; it is
        // discarded, and the same Clear object is returned, keeping identity across parceling.
        out.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<Clear> {
        override fun createFromParcel(parcel: Parcel): Clear {
            parcel.readInt()
            return Clear
        }

        override fun newArray(size: Int): Array<Clear?> {
            return arrayOfNulls(size)
        }
    }
}
