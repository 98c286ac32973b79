/*
 * Holds a loyalty balance as a count and a money amount in a currency, and any of these may be
 * null.
 */
package com.pelmebex.core.client.preferences.datastore.domain

data class Loyalty(
    val available: Int?,
    val availableAsMoney: Double?,
    val currency: String?,
)
