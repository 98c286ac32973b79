package com.pelmebex.activities.client.mypurchases.data.model

/**
 * Latest purchase summary; its order list, id and multi-warehouse flag may all be null.
 */
data class LastPurchaseResponse (
    val orders: List<LastPurchaseOrderResponse>?,
    val purchaseId: String?,
    val isMultiWarehouse: Boolean?
)
