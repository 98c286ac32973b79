/*
 * Defines serializable keys for a loyalty-tiers navigation graph: two destinations without
 * arguments, and a detail destination that carries an id.
 */
package com.pelmebex.activities.client.myaccount.presentation.view

import kotlinx.serialization.Serializable

@Serializable
data object LoyaltyTiersGraph {

    @Serializable
    data object Landing

    @Serializable
    data object LikesHistory

    interface Detail {
        val id: String

        @Serializable
        data class Experience(override val id: String) : Detail
    }
}
