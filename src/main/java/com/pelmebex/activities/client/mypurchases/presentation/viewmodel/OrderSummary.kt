/*
 * Wraps a PurchaseOrder for the purchases list, either as a lone order or as one of several orders
 * in a purchase, with its position and the total count.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel

import com.pelmebex.activities.client.mypurchases.domain.model.PurchaseOrder

sealed class OrderSummary(val order: PurchaseOrder) {
    class SingleOrderItem(order: PurchaseOrder): OrderSummary(order)
    class MultiOrderItem(order: PurchaseOrder, val nOrdersInPurchase: Int, val orderPosition: Int): OrderSummary(order)
}
