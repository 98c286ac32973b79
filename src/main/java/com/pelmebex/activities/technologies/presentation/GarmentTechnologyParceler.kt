/*
 * Tells Parcelize how to turn a GarmentTechnology into four strings and back, in one fixed order.
 */
package com.pelmebex.activities.technologies.presentation

import android.os.Parcel
import com.pelmebex.activities.technologies.domain.model.GarmentTechnology
import kotlinx.parcelize.Parceler

object GarmentTechnologyParceler : Parceler<GarmentTechnology> {
    /**
     * Reads the fields in the same order write stores them. A null string makes requireNotNull
     * throw IllegalArgumentException.
     */
    override fun create(parcel: Parcel): GarmentTechnology =
        GarmentTechnology(
            name = requireNotNull(parcel.readString()),
            description = requireNotNull(parcel.readString()),
            iconUrl = requireNotNull(parcel.readString()),
            technologyId = requireNotNull(parcel.readString())
        )

    /**
     * Flags are ignored. Any change to this order must be matched in create.
     */
    override fun GarmentTechnology.write(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(iconUrl)
        parcel.writeString(technologyId)
    }
}
