/*
 * Serializable wrapper for a nullable Likes; the likes key has no default, so it must be present
 * when decoding.
 */
package com.pelmebex.core.client.preferences.datastore

import kotlinx.serialization.Serializable

@Serializable
data class LoyaltySchema(
    val likes: Likes?,
) {
}
