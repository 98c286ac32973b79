/*
 * Navigation target meaning go back, with no data; it is Parcelable so it can travel in bundles,
 * writing one int that its Creator reads and discards.
 */
package com.pelmebex.core.navigator

import android.os.Parcel
import android.os.Parcelable

class GoBackDestination : TargetDestination() {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The written value carries no meaning, but createFromParcel must read exactly one int to
        // keep the parcel aligned.
        dest.writeInt(1)
    }

    class Creator: Parcelable.Creator<GoBackDestination> {
        override fun createFromParcel(parcel: Parcel): GoBackDestination {
            parcel.readInt()
            return GoBackDestination()
        }

        override fun newArray(size: Int): Array<GoBackDestination?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoBackDestination> = Creator()
    }

}
