/*
 * Colour entry of a sheet, written to a Parcel by hand; the colour id doubles as the item id.
 */
package com.pelmebex.activities.sheetselector.domain.model

import android.os.Parcel
import android.os.Parcelable

class ColorBottomSheetItem(
    val colorUrl: String,
    val colorLabel: String,
    private val _colorId: String
) : BottomSheetItem(_colorId) {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields go out as url, label, id; createFromParcel must read them back in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(colorUrl)
            writeString(colorLabel)
            writeString(_colorId)
        }
    }

    class Creator : Parcelable.Creator<ColorBottomSheetItem> {
        override fun createFromParcel(parcel: Parcel): ColorBottomSheetItem {
            // Each read is asserted non-null, so a parcel holding a null string throws here.
            return ColorBottomSheetItem(
                colorUrl = parcel.readString()!!,
                colorLabel = parcel.readString()!!,
                _colorId = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ColorBottomSheetItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ColorBottomSheetItem> = Creator()
    }
}
