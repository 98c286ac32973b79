/*
 * Wraps a colour-selection outcome so it can be returned through a Parcel. Both directions
 * delegate to SelectColorParceler, so CREATOR reads back exactly what writeToParcel wrote, in the
 * same order.
 */
package com.pelmebex.activities.core.navigator.processors

import android.os.Parcel
import android.os.Parcelable
import com.pelmebex.activities.sheetselector.presentation.BottomSheetResult

class ColorBottomSheetResult(override val data: SelectColorResult) :
    BottomSheetResult<SelectColorResult>,
    Parcelable {
    override fun describeContents() = 0

    /**
     * Calls the parceler's write extension, which writes a string tag and then, for Selected only,
     * the colour item.
     */
    override fun writeToParcel(out: Parcel, flags: Int) =
        with(SelectColorParceler) { data.write(out, flags) }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ColorBottomSheetResult> =
            object : Parcelable.Creator<ColorBottomSheetResult> {
                override fun createFromParcel(parcel: Parcel) =
                    ColorBottomSheetResult(SelectColorParceler.create(parcel))

                override fun newArray(size: Int) = arrayOfNulls<ColorBottomSheetResult?>(size)
            }
    }
}
