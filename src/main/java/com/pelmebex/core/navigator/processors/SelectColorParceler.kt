/*
 * Serializes SelectColorResult to and from a Parcel as a string tag followed, for a selection, by
 * the chosen ColorBottomSheetItem. create must read fields in exactly the order write emits them.
 */
package com.pelmebex.core.navigator.processors

import android.os.Parcel
import com.pelmebex.activities.sheetselector.domain.model.ColorBottomSheetItem
import kotlinx.parcelize.Parceler

internal object SelectColorParceler : Parceler<SelectColorResult> {

    override fun create(parcel: Parcel): SelectColorResult {
        // An unknown or null tag throws; a selected tag whose parcelable reads back null fails in
        // requireNotNull.
        return when (val key = parcel.readString()) {
            "canceled" -> SelectColorResult.Canceled
            "selected" -> requireNotNull(parcel.readParcelable<ColorBottomSheetItem>(SelectColorParceler::class.java.classLoader))
                .let { color -> SelectColorResult.Selected(color = color) }
            else -> throw IllegalArgumentException("Invalid serialized '$key'")
        }
    }

    override fun SelectColorResult.write(parcel: Parcel, flags: Int) {
        when (this) {
            SelectColorResult.Canceled -> parcel.writeString("canceled")
            is SelectColorResult.Selected -> parcel.apply {
                writeString("selected")
                writeParcelable(color, 0 /* no flags */)
            }
        }
    }
}
