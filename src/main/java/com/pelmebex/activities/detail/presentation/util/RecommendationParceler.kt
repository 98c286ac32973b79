/*
 * Lets parcelize store a Recommendation in a Parcel and restore it, for the four variants handled
 * here. write emits a tag, then ref and sizeLabel for the two TakeAction variants, only the
 * description for an error, and nothing more for NewUser. create switches on the tag to decide how
 * many strings to read.
 */
package com.pelmebex.activities.detail.presentation.util

import android.os.Parcel
import kotlinx.parcelize.Parceler

/**
 * Writes a [Recommendation] as a leading string tag followed by the fields of that variant;
 * [create] reads them back in the same order. A null or unknown tag throws.
 */
internal object RecommendationParceler : Parceler<Recommendation> {

    override fun create(parcel: Parcel): Recommendation {
        return when (val key = parcel.readString()) {
            "select-size" -> Recommendation.TakeAction.SelectSize(
                requireNotNull(parcel.readString()),
                requireNotNull(parcel.readString())
            )
            "add-to-cart" -> Recommendation.TakeAction.AddToCart(
                requireNotNull(parcel.readString()),
                requireNotNull(parcel.readString())
            )
            "new-user" -> Recommendation.NewUser
            "error" -> Recommendation.RecommendationError(requireNotNull(parcel.readString()))
            else -> throw IllegalArgumentException("Invalid serialized '$key'")
        }
    }

    override fun Recommendation.write(parcel: Parcel, flags: Int) {
        when (this) {
            is Recommendation.TakeAction -> parcel.apply {
                // Inside parcel.apply, this is the Parcel, so this@write is needed to reach the
                // Recommendation being written.
                writeString(
                    when (this@write) {
                        is Recommendation.TakeAction.SelectSize -> "select-size"
                        is Recommendation.TakeAction.AddToCart -> "add-to-cart"
                    }
                )
                // create passes these two strings back positionally in this order, and a null
                // written here makes requireNotNull throw IllegalArgumentException on read.
                writeString(ref)
                writeString(sizeLabel)
            }
            Recommendation.NewUser -> parcel.writeString("new-user")
            is Recommendation.RecommendationError -> parcel.apply {
                writeString("error")
                writeString(description)
            }
        }
    }
}
