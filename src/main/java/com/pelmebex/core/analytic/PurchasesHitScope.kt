/*
 * Declares setters for purchase and order dimensions, with identifiers and status as strings and
 * item counts as integers.
 */
package com.pelmebex.core.analytic

interface PurchasesHitScope : HitScope<PurchasesHitScope> {
    fun setPurchaseId(purchaseID: String)
    fun setOrderId(orderId: String)
    fun setOrderStatus(orderStatus: String)
    fun setNumOnlineItems(onlineItems: Int)
    fun setNumStoreItems(storeItems: Int)
}
