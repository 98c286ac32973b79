/*
 * Writes a SelectColorResult to a Parcel as a string tag, followed by the ColorBottomSheetItem for
 * a selection only. It also reads one back. create must read in the order write writes, so the two
 * methods must change together.
 */
package com.pelmebex.activities.core.navigator.processors

import android.os.Parcel
import com.pelmebex.activities.sheetselector.domain.model.ColorBottomSheetItem
import kotlinx.parcelize.Parceler

object SelectColorParceler : Parceler<SelectColorResult> {
    override fun create(parcel: Parcel): SelectColorResult {
        // An unknown or absent tag throws IllegalArgumentException instead of falling back to
        // Canceled.
        return when (val type = parcel.readString()) {
            "canceled" -> SelectColorResult.Canceled
            "selected" -> {
                // If the item reads back as null, requireNotNull throws, so Selected never holds
                // null.
                val color = requireNotNull(parcel.readParcelable<ColorBottomSheetItem>(this::class.java.classLoader))
                SelectColorResult.Selected(color)
            }
            else -> throw IllegalArgumentException("Invalid serialized '$type'")
        }
    }

    override fun SelectColorResult.write(parcel: Parcel, flags: Int) {
        when (this) {
            is SelectColorResult.Canceled -> parcel.writeString("canceled")
            is SelectColorResult.Selected -> {
                parcel.writeString("selected")
                parcel.writeParcelable(color, 0)
            }
        }
    }
}
