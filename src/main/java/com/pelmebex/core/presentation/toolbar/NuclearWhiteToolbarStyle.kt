/*
 * White toolbar background style, made parcelable as a singleton.
 */
package com.pelmebex.core.presentation.toolbar

import android.os.Parcel
import android.os.Parcelable
import com.pelmebex.activities.R

object NuclearWhiteToolbarStyle : ToolbarBackgroundStyle(R.color.white), Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The parcel holds only one placeholder int; because the type is an object, createFromParcel
     * returns the same instance instead of building a new one, so it must read exactly that int.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<NuclearWhiteToolbarStyle> {
        override fun createFromParcel(parcel: Parcel): NuclearWhiteToolbarStyle {
            parcel.readInt()
            return NuclearWhiteToolbarStyle
        }

        override fun newArray(size: Int): Array<NuclearWhiteToolbarStyle?> {
            return arrayOfNulls(size)
        }
    }
}
