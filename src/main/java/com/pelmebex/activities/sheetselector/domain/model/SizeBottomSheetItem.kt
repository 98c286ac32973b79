/*
 * A parcelable size option for the bottom-sheet selector, holding its stock count, optional brand
 * and label, owning garment, a delay-days range and a last-units flag. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order. Availability and the delay
 * information are derived each time they are read, not stored.
 */
package com.pelmebex.activities.sheetselector.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.pelmebex.core.domain.model.garment.DelayDeployInformationProvider
import com.pelmebex.core.parcelable.IntRangeParceler
import kotlin.ranges.IntRange

class SizeBottomSheetItem constructor(
        private val _itemId: String,
        val name: String,
        val stockCount: Int,
        val brandId: String?,
        val extraLabel: String?,
        val garmentId: String,
        private val delayDaysRange: IntRange = IntRange.EMPTY,
        val lastUnits: Boolean
) : BottomSheetItem(_itemId) {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SizeBottomSheetItem> = object : Parcelable.Creator<SizeBottomSheetItem> {
            // Reads back in exactly the order writeToParcel writes: id, name, stock, brand, label,
            // garment, range, flag. The non-null fields are asserted with !!, and brand and label
            // may come back null.
            override fun createFromParcel(parcel: Parcel) = SizeBottomSheetItem(parcel.readString()!!,
                    parcel.readString()!!, parcel.readInt(), parcel.readString(), parcel.readString(),
                    parcel.readString()!!, IntRangeParceler.create(parcel),
                    parcel.readInt() != 0)

            override fun newArray(size: Int) = arrayOfNulls<SizeBottomSheetItem>(size)
        }
    }

    /**
     * True only for a positive count, so zero or negative stock marks the size unavailable.
     */
    val available: Boolean
        get(): Boolean {
            return this.stockCount > 0
        }


    /**
     * Builds a new provider from the delay range on every access.
     */
    val delayDeployInformationProvider: DelayDeployInformationProvider
        get() = DelayDeployInformationProvider(delayDaysRange)

    override fun describeContents() = 0


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this._itemId)
        dest.writeString(name)
        dest.writeInt(stockCount)
        dest.writeString(brandId)
        dest.writeString(extraLabel)
        dest.writeString(garmentId)
        with(IntRangeParceler) { delayDaysRange.write(dest, flags) }
        // The flag is stored as 1 or 0, and the reader treats any non-zero value as true.
        dest.writeInt(if (lastUnits) 1 else 0)
    }
}
