/*
 * Bundles the four lists of loyalty content into one data value.
 */
package com.pelmebex.activities.client.loyalty.domain.model

data class LoyaltySpace(
    val experiences: List<Experience>,
    val nonProfits: List<NonProfit>,
    val advantages: List<Advantage>,
    val moreLikes: List<MoreLike>
)
