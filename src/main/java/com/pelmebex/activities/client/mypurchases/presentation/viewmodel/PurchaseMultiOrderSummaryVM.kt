/*
 * Builds the list row for one order inside a multi-order purchase. The title is formatted from the
 * order's position and the total order count. Status, alert and item count are read from the order
 * once, at construction. The alert colour comes from the shared createAlertStyle rule in
 * PurchaseOrderSummaryVM.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel

import com.inqbarna.adapters.TypeMarker
import com.pelmebex.activities.R
import com.pelmebex.activities.client.mypurchases.domain.model.PurchaseOrder
import com.pelmebex.activities.inspiration.product.discover.presentation.bindings.TextColorAppearanceBinder
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.bindingadapter.TextDefinition

class PurchaseMultiOrderSummaryVM(val order: PurchaseOrder, nOrdersOnPurchase: Int, orderPosition: Int) :
        TypeMarker,
        PurchaseOrderSummaryVM {

    override fun getItemType(): Int = R.layout.item_multi_order_status_brief

    val title = createDeliveredTitle(orderPosition, nOrdersOnPurchase)
    val status = order.buildStatus
    val alert = order.buildAlert
    val nItems = order.buildItems

    /**
     * The warning flag is true only when the order has out-of-stock items and its status string
     * equals "in_preparation". For example, 2 out-of-stock items on a "shipped" order leave the
     * colour gray.
     */
    val alertTextStyle: TextColorAppearanceBinder = createAlertStyle(
        alert,
        order.isFakeAlert,
        order.outOfStockItems > 0 && order.buildStatus == OnlineVisualStatus.IN_PREPARATION.label
    )

    /**
     * Position is passed before count, so the second of three orders passes (2, 3).
     */
    private fun createDeliveredTitle(position: Int, nOrders: Int): TextDefinition {
        return Simple.ResourceString(
            R.string.myPurchases_online_multi_delivery_title,
            position,
            nOrders
        )
    }
}
