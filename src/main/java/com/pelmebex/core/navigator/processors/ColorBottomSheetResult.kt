/*
 * Wraps a SelectColorResult as a parcelable bottom sheet result. The parcel holds only the nested
 * result, and Creator reads it back with this class's class loader.
 */
package com.pelmebex.core.navigator.processors

import android.os.Parcel
import android.os.Parcelable
import com.pelmebex.activities.sheetselector.presentation.BottomSheetResult

/**
 * A [BottomSheetResult] for [SelectColorResult]
 */
class ColorBottomSheetResult(override val data: SelectColorResult) :
    BottomSheetResult<SelectColorResult>,
    Parcelable {
    
    override fun describeContents(): Int = 0
    
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(data, flags)
    }
    
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ColorBottomSheetResult> = Creator()
    }
    
    class Creator : Parcelable.Creator<ColorBottomSheetResult> {
        /**
         * Reads back what writeToParcel wrote, and the !! throws if the read yields null.
         */
        override fun createFromParcel(source: Parcel): ColorBottomSheetResult = ColorBottomSheetResult(
                source.readParcelable<SelectColorResult>(
                        ColorBottomSheetResult::class.java.classLoader
                )!!
        )
        
        override fun newArray(size: Int): Array<ColorBottomSheetResult?> = arrayOfNulls(size)
    }
}
