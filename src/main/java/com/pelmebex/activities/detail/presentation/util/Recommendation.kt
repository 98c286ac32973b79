/*
 * Models how a recommendation flow ends: an action carrying a ref and size label, a new-user case,
 * or an error with a description.
 */
package com.pelmebex.activities.detail.presentation.util

sealed class Recommendation {

    sealed class TakeAction(
        val ref: String,
        val sizeLabel: String
    ) : Recommendation() {

        class SelectSize(ref: String, sizeLabel: String) : TakeAction(ref, sizeLabel)

        class AddToCart(ref: String, sizeLabel: String) : TakeAction(ref, sizeLabel)
    }

    object NewUser : Recommendation()

    data class RecommendationError(val description: String) : Recommendation()
}
