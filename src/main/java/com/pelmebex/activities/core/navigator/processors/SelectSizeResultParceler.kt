/*
 * Converts a SelectSizeResult to and from a Parcel by writing a string tag first and then that
 * variant's fields. create reads the tag and must then read the fields in exactly the order write
 * emitted them.
 */
package com.pelmebex.activities.core.navigator.processors

import android.os.Parcel
import com.pelmebex.activities.sheetselector.domain.model.SizeBottomSheetItem
import kotlinx.parcelize.Parceler

object SelectSizeResultParceler : Parceler<SelectSizeResult> {
    override fun create(parcel: Parcel): SelectSizeResult {
        // A null or unknown tag throws IllegalArgumentException, so a parcel that write below did
        // not produce fails at once.
        return when (val key = parcel.readString()) {
            "size-guide" -> SelectSizeResult.SizeGuide
            "canceled" -> SelectSizeResult.Canceled(parcel.readInt(), parcel.readInt() != 0)
            "selected" -> SelectSizeResult.Selected(
                parcel.readParcelable<SizeBottomSheetItem>(SelectSizeResultParceler::class.java.classLoader)
                    ?: throw IllegalArgumentException("Required value was null."),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt()
            )
            else -> throw IllegalArgumentException("Unexpected parcel key: $key")
        }
    }

    /**
     * Booleans are stored as ints, 1 for true and 0 for false, and create treats any nonzero int
     * as true.
     */
    override fun SelectSizeResult.write(
        parcel: Parcel,
        flags: Int
    ) = with(parcel) {
        val value = this@write
        when (value) {
            is SelectSizeResult.Canceled -> {
                writeString("canceled")
                writeInt(value.recommendedValue)
                writeInt(if (value.didOpenWidget) 1 else 0)
            }
            SelectSizeResult.SizeGuide -> {
                writeString("size-guide")
                // SizeGuide carries no fields, so only its tag is written.
                Unit
            }
            is SelectSizeResult.Selected -> {
                writeString("selected")
                writeParcelable(value.size, 0)
                writeInt(if (value.didOpenWidget) 1 else 0)
                writeInt(if (value.fromFitAnalytics) 1 else 0)
                writeInt(value.existingRecommendation)
            }
        }
    }
}
