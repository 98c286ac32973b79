/*
 * Holds one loyalty transaction as received, with its dates as raw Long values.
 */
package com.pelmebex.activities.client.loyalty.data.model

data class TransactionResponse(
    val availableDate: Long,
    val comment: String,
    val expired: Boolean,
    val image: String?,
    val operations: List<OperationResponse>,
    val startDate: Long,
    val type: String
)
