/*
 * A store's location, contact details and weekly opening hours. Jackson builds it from JSON,
 * mapping the "tel" key to telephone and reading each hours entry with
 * StoreOpeningHoursDeserializer. It is passed between Android components as a Parcelable.
 * writeToParcel and CREATOR must handle fields in exactly the same order.
 */
package com.pelmebex.activities.storefences.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import org.threeten.bp.LocalDateTime

data class Store(val id: String,
                 val lat: Double,
                 val lng: Double,
                 val address: String,
                 val city: String,
                 val postalCode: String,
                 @JsonProperty("tel") val telephone: String,
                 @JsonDeserialize(contentUsing = StoreOpeningHoursDeserializer::class) val openingHours: List<StoreOpeningHours> = emptyList()) : Parcelable {

    /**
     * Compares the device's current local date-time against today's entry, so the result changes
     * with the clock.
     */
    fun isOpen(): Boolean {
        val time = LocalDateTime.now()
        // Only the first entry for today counts, and with no entry the store is reported closed.
        val todayZoneId = openingHours.firstOrNull { it.dayOfWeek == time.dayOfWeek }
        // Opening and closing times are both inclusive
        return todayZoneId != null && todayZoneId.open <= time.toLocalTime() && todayZoneId.close >= time.toLocalTime()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeDouble(lat)
            writeDouble(lng)
            writeString(address)
            writeString(city)
            writeString(postalCode)
            writeString(telephone)
            // The count comes first so CREATOR knows how many entries to read back with
            // List(readInt()).
            writeInt(openingHours.size)
            openingHours.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents() = 0

    // JvmField exposes CREATOR as a static field for the Parcelable framework
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Store> = object : Parcelable.Creator<Store> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // The reads mirror writeToParcel: lat comes before lng, and null strings become
                // empty.
                Store(readString().orEmpty(), readDouble(), readDouble(), readString().orEmpty(), readString().orEmpty(), readString().orEmpty(), readString().orEmpty(),
                        List(readInt()) { StoreOpeningHours.CREATOR.createFromParcel(parcel) })
            }

            override fun newArray(size: Int): Array<Store?> {
                return arrayOfNulls(size)
            }
        }
    }
}
