/*
 * Carries a single Int amount with no enforced sign or range.
 */
package com.pelmebex.activities.client.loyalty.data.model

data class OperationResponse(
    val amount: Int,
)
