/*
 * Captures a garment's selected color id and size id as a Parcelable value. writeToParcel writes
 * the string and then the int, and createFromParcel reads them back in that same order.
 */
package com.pelmebex.activities.core.domain.model.garment

import android.os.Parcel
import android.os.Parcelable

data class StateData(val colorId: String, val sizeId: Int) : Parcelable {
    /**
     * Capture current state as a value object.
     */
    constructor(eGarment: ExtendedGarment) : this(eGarment.selectedColorId, eGarment.selectedSizeId)

    override fun describeContents() = 0

    // Implementation of [Parcelable].
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(colorId)
            writeInt(sizeId)
        }
    }

    companion object CREATOR : Parcelable.Creator<StateData> {
        override fun createFromParcel(parcel: Parcel): StateData {
            with(parcel) {
                // readString() returns a nullable String, so !! throws if a null color id was
                // read.
                return StateData(colorId = readString()!!, sizeId = readInt())
            }
        }

        override fun newArray(size: Int): Array<StateData?> {
            return arrayOfNulls(size)
        }
    }
}
