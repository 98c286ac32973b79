/*
 * Serializable record holding a tier number and a list of TierSchema entries.
 */
package com.pelmebex.core.client.preferences.datastore

import kotlinx.serialization.Serializable

@Serializable
data class Tiers(
    val tier: Int,
    val structureList: List<TierSchema>,
)
