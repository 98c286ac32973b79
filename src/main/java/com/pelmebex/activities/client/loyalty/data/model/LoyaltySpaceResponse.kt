/*
 * Groups four loyalty item lists, each defaulting to an empty list when no value is passed.
 */
package com.pelmebex.activities.client.loyalty.data.model

data class LoyaltySpaceResponse(
    val experiences: List<ExperienceResponse> = emptyList(),
    val nonProfits: List<NonProfitResponse> = emptyList(),
    val advantages: List<AdvantageResponse> = emptyList(),
    val moreLikes: List<MoreLikeResponse> = emptyList(),
)
