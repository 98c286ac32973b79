/*
 * Serializable data record; only annualNetExpense and tier may be left out when decoding, because
 * only they have defaults.
 */
package com.pelmebex.core.client.preferences.datastore

import kotlinx.serialization.Serializable

@Serializable
data class Likes(
    val available: Int?,
    val availableAsMoney: Double?,
    val currency: String?,
    val annualNetExpense: Double? = null,
    val tier: Tiers? = null,
) {
}
