/*
 * Pairs an integer amount with an optional description that may be null.
 */
package com.pelmebex.activities.client.loyalty.data.model

data class Operation(
    val amount: Int,
    val description: String?
)
