/*
 * The LastPurchase case carrying its orders; NoLastPurchase is the case with none.
 */
package com.pelmebex.activities.client.mypurchases.domain.model

data class LastPurchaseWithOrders(
    val orders: List<LastPurchaseOrder>,
    val purchaseId: String,
    val isMultiWarehouse: Boolean,
) : LastPurchase()
