/*
 * Toolbar background style using the gray30 colour, made parcelable as a singleton.
 */
package com.pelmebex.core.presentation.toolbar

import android.os.Parcel
import android.os.Parcelable
import com.pelmebex.activities.R

object EditToolbarStyle : ToolbarBackgroundStyle(R.color.gray30), Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes one int that the creator reads and ignores, so reads and writes stay matched;
        // unparceling returns this same object rather than a copy.
        out.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<EditToolbarStyle> {
        override fun createFromParcel(parcel: Parcel): EditToolbarStyle {
            parcel.readInt()
            return EditToolbarStyle
        }

        override fun newArray(size: Int): Array<EditToolbarStyle?> {
            return arrayOfNulls(size)
        }
    }
}
