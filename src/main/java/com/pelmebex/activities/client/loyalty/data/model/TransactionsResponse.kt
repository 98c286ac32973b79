/*
 * Wraps the list of transactions together with the response's _links.
 */
package com.pelmebex.activities.client.loyalty.data.model

data class TransactionsResponse(
    val _links: Links,
    val transactions: List<TransactionResponse>
)
