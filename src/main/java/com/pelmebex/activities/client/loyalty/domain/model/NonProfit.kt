/*
 * A non-profit entry, pairing top-level fields with a card and fuller details.
 */
package com.pelmebex.activities.client.loyalty.domain.model

data class NonProfit(
    val id: String,
    val name: String,
    val image: String,
    val card: Card,
    val details: NonProfitDetails
)
