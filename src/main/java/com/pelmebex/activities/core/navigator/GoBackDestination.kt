/*
 * A destination that carries no data of its own and asks the navigator to go back instead of
 * opening a screen.
 */
package com.pelmebex.activities.core.navigator

import android.os.Parcel
import android.os.Parcelable

class GoBackDestination(): TargetDestination() {

    companion object {
        /**
         * Exposed as a static field so Android can find the creator when the destination is passed
         * inside a Parcel.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<GoBackDestination> {

            override fun createFromParcel(source: Parcel) = GoBackDestination()

            override fun newArray(size: Int) = arrayOfNulls<GoBackDestination>(size)
        }
    }
}
