/*
 * Holds loyalty settings: a reminder threshold kept as text, and a tiers flag.
 */
package com.pelmebex.settings.data.remote

data class LoyaltyResponse(
    val likesThresholdReminder: String,
    val hasTiers: Boolean
)
