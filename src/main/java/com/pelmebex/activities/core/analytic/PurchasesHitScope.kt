/*
 * Hit scope for purchase hits, setting purchase and order identifiers, order status and online and
 * store item counts.
 */
package com.pelmebex.activities.core.analytic

interface PurchasesHitScope : HitScope<PurchasesHitScope> {
    fun setPurchaseId(purchaseID: String)
    fun setOrderId(orderId: String)
    fun setOrderStatus(orderStatus: String)
    fun setNumOnlineItems(onlineItems: Int)
    fun setNumStoreItems(storeItems: Int)
}
