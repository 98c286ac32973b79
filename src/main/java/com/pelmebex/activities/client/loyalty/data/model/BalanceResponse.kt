/*
 * Holds the integer point counts nested under LoyaltyInfoResponse's balance field.
 */
package com.pelmebex.activities.client.loyalty.data.model

data class BalanceResponse(
    var total: Int,
    var available: Int,
    var nearToExpire: Int
)
