/*
 * Parcelable snapshot of a selected color id and size id. It can be built from an
 * ExtendedGarment's current selection so that selection can be saved and restored.
 */
package com.pelmebex.core.domain.model.garment

import android.os.Parcel
import android.os.Parcelable

data class StateData(
    val colorId: String,
    val sizeId: Int
) : Parcelable {
    constructor(eGarment: ExtendedGarment) : this(eGarment.selectedColorId, eGarment.selectedSizeId)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The creator reads the fields back in this same order, string then int; changing only one
        // side breaks decoding.
        dest.writeString(colorId)
        dest.writeInt(sizeId)
    }

    companion object CREATOR : Parcelable.Creator<StateData> {
        override fun createFromParcel(parcel: Parcel): StateData {
            return StateData(
                parcel.readString() as String,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<StateData?> {
            return arrayOfNulls(size)
        }
    }
}
