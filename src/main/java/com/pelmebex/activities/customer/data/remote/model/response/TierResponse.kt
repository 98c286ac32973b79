/*
 * Response model with an optional current tier and an optional list of tier details.
 */
package com.pelmebex.activities.customer.data.remote.model.response

data class TierResponse(
    val tier: Int?,
    val tiersStructure: List<TierDetailResponse>?
)
