/*
 * Parcelable wrapper that writes and reads its recommendation through RecommendationParceler, so
 * it can be passed in bundles or intents.
 */
package com.pelmebex.activities.detail.presentation.util

import android.os.Parcel
import android.os.Parcelable

internal class RecommendResult(val recommendation: Recommendation) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(RecommendationParceler) { recommendation.write(parcel, flags) }
    }

    /**
     * Android looks up this companion, named CREATOR, when it unparcels the class.
     */
    companion object CREATOR : Parcelable.Creator<RecommendResult> {
        override fun createFromParcel(parcel: Parcel) =
            RecommendResult(RecommendationParceler.create(parcel))

        override fun newArray(size: Int) = arrayOfNulls<RecommendResult?>(size)
    }
}
