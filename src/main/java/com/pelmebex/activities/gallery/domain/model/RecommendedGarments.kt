/*
 * Wraps a list of recommended garment id strings so it can travel through an Android Parcel,
 * written and read back as a single string list.
 */
package com.pelmebex.activities.gallery.domain.model

import android.os.Parcel
import android.os.Parcelable

class RecommendedGarments(val recommendedGarmentsIDs: List<String> = emptyList()) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(recommendedGarmentsIDs)
    }

    companion object CREATOR : Parcelable.Creator<RecommendedGarments> {
        override fun createFromParcel(parcel: Parcel): RecommendedGarments {
            // Reads the list in the same single string-list form that writeToParcel writes, then
            // casts the ArrayList to List.
            return RecommendedGarments(parcel.createStringArrayList() as List<String>)
        }

        override fun newArray(size: Int): Array<RecommendedGarments?> {
            return arrayOfNulls(size)
        }
    }
}
