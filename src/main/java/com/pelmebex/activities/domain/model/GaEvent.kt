package com.pelmebex.activities.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The analytics action and label attached to a navigation item or tile. Parcelled as action,
 * then label, in the same order as GaEventEntity.
 */
data class GaEvent(
    val action: String = "",
    val label: String = ""
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(action)
        out.writeString(label)
    }

    class Creator : Parcelable.Creator<GaEvent> {
        override fun createFromParcel(parcel: Parcel): GaEvent =
            GaEvent(parcel.readString().orEmpty(), parcel.readString().orEmpty())

        override fun newArray(size: Int): Array<GaEvent?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GaEvent> = Creator()

        @JvmStatic
        fun empty(): GaEvent = GaEvent()
    }
}
