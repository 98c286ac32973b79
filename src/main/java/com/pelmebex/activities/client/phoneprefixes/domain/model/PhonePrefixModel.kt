/*
 * Holds one country's phone dialing entry (description, ids, ISO code, prefix, flag URL and an
 * optional example) and moves it through an Android Parcel with a hand-written writeToParcel and a
 * CREATOR that reads the fields back.
 */
package com.pelmebex.activities.client.phoneprefixes.domain.model

import android.os.Parcel
import android.os.Parcelable

data class PhonePrefixModel(
    val countryDescription: String,
    val countryId: String,
    val countryIso: String,
    val prefix: String,
    val flagUrl: String,
    val example: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(countryDescription)
        parcel.writeString(countryId)
        parcel.writeString(countryIso)
        parcel.writeString(prefix)
        parcel.writeString(flagUrl)
        parcel.writeString(example)
    }

    companion object CREATOR : Parcelable.Creator<PhonePrefixModel> {
        /**
         * Reads the fields in the same order writeToParcel wrote them, and the first five are
         * forced non-null, so a null there throws while example may stay null.
         */
        override fun createFromParcel(parcel: Parcel): PhonePrefixModel = PhonePrefixModel(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()
        )

        override fun newArray(size: Int): Array<PhonePrefixModel?> = arrayOfNulls(size)
    }
}
