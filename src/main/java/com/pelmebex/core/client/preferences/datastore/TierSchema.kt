/*
 * Serializable pairing of an integer level with a float threshold.
 */
package com.pelmebex.core.client.preferences.datastore

import kotlinx.serialization.Serializable

@Serializable
data class TierSchema(
    val level: Int,
    val threshold: Float,
)
