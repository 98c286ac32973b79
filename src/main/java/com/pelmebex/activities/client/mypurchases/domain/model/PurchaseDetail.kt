package com.pelmebex.activities.client.mypurchases.domain.model

/**
 * Base interface for purchase details
 */
sealed interface PurchaseDetail {
    val purchaseId: String
    /**
     * Each subclass narrows this list: online details hold OnlineOrder, store details hold
     * StoreOrder. An empty list makes hasReturnableOrders false.
     */
    val orders: List<OrderDetail>
    val totalPrice: PurchasePrice
    /**
     * Nullable, unlike totalPrice, so callers must handle a missing tax.
     */
    val tax: PurchasePrice?

    // Check if any order is returnable
    val hasReturnableOrders: Boolean
        get() = orders.any { it.isReturnable }

    /**
     * Detail for online purchases
     */
    data class OnlinePurchase(
        override val purchaseId: String,
        override val orders: List<OrderDetail.OnlineOrder>,
        override val totalPrice: PurchasePrice,
        override val tax: PurchasePrice?,
        val shippingPrice: ShippingPrice,
    ) : PurchaseDetail {
        // True when the purchase holds more than one order
        val isMultiOrder: Boolean = orders.size > 1
    }

    /**
     * Detail for store purchases
     */
    data class StorePurchase(
        override val purchaseId: String,
        override val orders: List<OrderDetail.StoreOrder>,
        override val totalPrice: PurchasePrice,
        override val tax: PurchasePrice?,
    ) : PurchaseDetail
}
