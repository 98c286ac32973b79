/*
 * Parcelize adapter that stores an IntRange as two ints, start then endInclusive.
 */
package com.pelmebex.core.parcelable

import android.annotation.SuppressLint
import android.os.Parcel
import kotlinx.parcelize.Parceler
import kotlin.ranges.IntRange

@SuppressLint("ParcelCreator")
object IntRangeParceler: Parceler<IntRange> {

    override fun create(parcel: Parcel): IntRange {
        // Kotlin evaluates arguments left to right, so the reads match the write order and 3..7
        // round-trips intact.
        return IntRange(parcel.readInt(), parcel.readInt())
    }

    override fun IntRange.write(parcel: Parcel, flags: Int) {
        parcel.writeInt(start)
        parcel.writeInt(endInclusive)
    }
}
