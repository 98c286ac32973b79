/*
 * Holds one purchase with its active flag, type text and order responses.
 */
package com.pelmebex.activities.client.mypurchases.data.model

data class PurchaseResponse(
    val purchaseId: String,
    val active: Boolean,
    val type: String,
    val orders: List<OrderResponse>
)
