/*
 * Nullable likes balance, its money value, currency, tier and annual net expense.
 */
package com.pelmebex.activities.customer.data.remote.model.response

data class LikesResponse(
    val available: Int?,
    val availableAsMoney: Double?,
    val currency: String?,
    val tier: TierResponse?,
    val annualNetExpense: Double?
)
