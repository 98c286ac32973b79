/*
 * One page of transactions; nextPage is null on the last page.
 */
package com.pelmebex.activities.client.loyalty.domain.model

data class LoyaltyHistory(
    val transactions: List<Transaction>,
    val nextPage: Int?
)
