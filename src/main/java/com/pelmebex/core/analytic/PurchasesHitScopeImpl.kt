/*
 * Writes purchase and order data into the analytic scope, one dimension per setter.
 */
package com.pelmebex.core.analytic

internal class PurchasesHitScopeImpl(scope: AnalyticScope) : BaseHitScope<PurchasesHitScope>(scope), PurchasesHitScope {

    override fun setPurchaseId(purchaseID: String) {
        scope.putDimension("purchase_id", purchaseID)
    }

    override fun setOrderId(orderId: String) {
        scope.putDimension("order_id", orderId)
    }

    override fun setOrderStatus(orderStatus: String) {
        scope.putDimension("order_status", orderStatus)
    }

    /**
     * The counts go in as Int rather than text, unlike the id and status setters above.
     */
    override fun setNumOnlineItems(onlineItems: Int) {
        scope.putDimension("num_online_orders", onlineItems)
    }

    override fun setNumStoreItems(storeItems: Int) {
        scope.putDimension("num_store_orders", storeItems)
    }
}
