/*
 * Serializes each SelectSizeResult case as a string tag plus case-specific fields, with booleans
 * stored as ints (1 or 0). Field order in write and create must match exactly, since a Parcel
 * carries no field names.
 */
package com.pelmebex.core.navigator.processors

import android.os.Parcel
import com.pelmebex.activities.sheetselector.domain.model.SizeBottomSheetItem
import kotlinx.parcelize.Parceler

internal object SelectSizeResultParceler : Parceler<SelectSizeResult> {

    /**
     * Any nonzero int decodes as true; an unknown or null tag throws IllegalArgumentException.
     */
    override fun create(parcel: Parcel): SelectSizeResult = when (val key = parcel.readString()) {
        "size-guide" -> SelectSizeResult.SizeGuide
        "canceled" -> SelectSizeResult.Canceled(recommendedValue = parcel.readInt(), didOpenWidget = parcel.readInt()!=0)
        "selected" -> SelectSizeResult.Selected(
            size = requireNotNull(parcel.readParcelable<SizeBottomSheetItem>(SelectSizeResultParceler::class.java.classLoader)),
            didOpenWidget = parcel.readInt()!=0,
            fromFitAnalytics = parcel.readInt()!=0,
            existingRecommendation = parcel.readInt(),
        )
        else -> throw IllegalArgumentException("Unexpected parcel key: $key")
    }

    /**
     * Canceled writes tag, recommendedValue, didOpenWidget; Selected writes tag, size,
     * didOpenWidget, fromFitAnalytics, existingRecommendation; SizeGuide writes only its tag, e.g.
     * Canceled(3, true) becomes "canceled", 3, 1.
     */
    override fun SelectSizeResult.write(parcel: Parcel, flags: Int) = when (this) {
        is SelectSizeResult.Canceled -> with(parcel) {
            writeString("canceled")
            writeInt(recommendedValue)
            writeInt(if (didOpenWidget) 1 else 0)
        }
        is SelectSizeResult.Selected -> with(parcel) {
            writeString("selected")
            writeParcelable(size, 0 /* no flags */)
            writeInt(if (didOpenWidget) 1 else 0)
            writeInt(if (fromFitAnalytics) 1 else 0)
            writeInt(existingRecommendation)
        }
        SelectSizeResult.SizeGuide -> parcel.writeString("size-guide")
    }
}
