/*
 * Builds the list row for a purchase that has a single order, reading status, alert and item count
 * from the order at construction. It uses the same alert colour rule as the multi-order row, but
 * has its own layout and no position title.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel

import com.inqbarna.adapters.TypeMarker
import com.pelmebex.activities.R
import com.pelmebex.activities.client.mypurchases.domain.model.PurchaseOrder
import com.pelmebex.activities.inspiration.product.discover.presentation.bindings.TextColorAppearanceBinder

class PurchaseSingleOrderSummaryVM(val order: PurchaseOrder) : TypeMarker, PurchaseOrderSummaryVM {

    override fun getItemType(): Int = R.layout.item_single_order_status_brief

    val status = order.buildStatus
    val alert = order.buildAlert
    val nItems: Int = order.buildItems

    /**
     * For example, alert "x", not fake, 1 out-of-stock item and status "in_preparation" give
     * orange80. The same order with status "shipped" gives gray100.
     */
    val alertTextStyle: TextColorAppearanceBinder = createAlertStyle(
        alert,
        order.isFakeAlert,
        order.outOfStockItems > 0 && order.buildStatus == OnlineVisualStatus.IN_PREPARATION.label
    )
}
