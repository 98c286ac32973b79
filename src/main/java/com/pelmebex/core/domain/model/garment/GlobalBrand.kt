/*
 * Parcelable brand holding a name and a partner flag.
 */
package com.pelmebex.core.domain.model.garment

import android.os.Parcel
import android.os.Parcelable

data class GlobalBrand(val name: String, val isPartner: Boolean) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The flag is written as 1 or 0 after the name. createFromParcel must read in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(if (isPartner) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<GlobalBrand> {
        /**
         * A null name read from the parcel fails the !! check.
         */
        override fun createFromParcel(parcel: Parcel): GlobalBrand =
            GlobalBrand(parcel.readString()!!, parcel.readInt() != 0)

        override fun newArray(size: Int): Array<GlobalBrand?> = arrayOfNulls(size)
    }

}
