/*
 * Holds one day's opening and closing times and travels inside Store's parcel, where Store calls
 * createFromParcel once per list entry. Times are written as Serializable and the day by enum
 * name, and CREATOR reads them back in that order. Adding a field needs matching changes on both
 * sides, and an unrecognised day name makes valueOf throw.
 */
package com.pelmebex.activities.storefences.domain.model

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalTime

data class StoreOpeningHours(val open: LocalTime, val close: LocalTime, val dayOfWeek: DayOfWeek) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeSerializable(open)
            writeSerializable(close)
            writeString(dayOfWeek.name)
        }
    }

    override fun describeContents() = 0

    // JvmField exposes CREATOR as a static field for the Parcelable framework
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreOpeningHours> = object : Parcelable.Creator<StoreOpeningHours> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                StoreOpeningHours(readSerializable() as LocalTime, readSerializable() as LocalTime, DayOfWeek.valueOf(readString()!!))
            }

            override fun newArray(size: Int): Array<StoreOpeningHours?> {
                return kotlin.arrayOfNulls(size)
            }
        }
    }
}
