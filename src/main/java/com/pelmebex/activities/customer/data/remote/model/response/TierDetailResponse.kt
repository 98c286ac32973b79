/*
 * Pairs a tier's integer level with its float threshold value.
 */
package com.pelmebex.activities.customer.data.remote.model.response

data class TierDetailResponse(
    val level: Int,
    val threshold: Float
)
