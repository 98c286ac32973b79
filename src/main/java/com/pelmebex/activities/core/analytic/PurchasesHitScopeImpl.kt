/*
 * Implements the purchase setters by writing each value under a fixed dimension key into the
 * `scope` taken from `BaseHitScope`. Strings and integers go through the same `putDimension` call,
 * and nothing is sent from here.
 */
package com.pelmebex.activities.core.analytic

internal class PurchasesHitScopeImpl(scope: AnalyticScope): BaseHitScope<PurchasesHitScope>(scope), PurchasesHitScope {

    override fun setPurchaseId(purchaseID: String) = scope.putDimension("purchase_id", purchaseID)
    override fun setOrderId(orderId: String) = scope.putDimension("order_id", orderId)
    override fun setOrderStatus(orderStatus: String) = scope.putDimension("order_status", orderStatus)
    /**
     * The online count is stored under the key "num_online_orders", and the store count on the
     * next line under "num_store_orders".
     */
    override fun setNumOnlineItems(onlineItems: Int) = scope.putDimension("num_online_orders", onlineItems)
    override fun setNumStoreItems(storeItems: Int) = scope.putDimension("num_store_orders", storeItems)

}
