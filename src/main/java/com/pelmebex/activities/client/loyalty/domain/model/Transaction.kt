/*
 * One loyalty transaction with Long dates, an expiry flag and optional positive and negative
 * operations.
 */
package com.pelmebex.activities.client.loyalty.domain.model

import com.pelmebex.activities.client.loyalty.domain.LoyaltyCardInfo

/**
 * Implementing LoyaltyCardInfo lets it be passed wherever that type is expected.
 */
data class Transaction(
    val availableDate: Long,
    val comment: String,
    val expired: Boolean,
    val positiveOperation: Operation?,
    val negativeOperation: Operation?,
    val startDate: Long,
    val type: String,
    val image: String? = null
) : LoyaltyCardInfo
