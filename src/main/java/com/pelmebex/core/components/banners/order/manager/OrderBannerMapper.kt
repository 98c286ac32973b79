/*
 * Turns one purchase and its orders into the state of an order banner by choosing an
 * OrderBannerStateFactory preset. Multi-warehouse purchases get the multi-order preset with the
 * stored user name. Other purchases use the status of the first order, which most presets pair
 * with the alert text.
 */
package com.pelmebex.core.components.banners.order.manager

import com.pelmebex.activities.client.mypurchases.domain.model.LastPurchaseOrder
import com.pelmebex.activities.client.mypurchases.domain.model.LastPurchaseWithOrders
import com.pelmebex.activities.client.mypurchases.domain.model.OldOrderAlert
import com.pelmebex.activities.client.mypurchases.domain.model.OldOrderStatus

class OrderBannerMapper(
    private val userName: String?,
) {
    /**
     * An alert counts only when it is present and is not Unknown, so an Unknown alert never
     * reaches the banner text.
     */
    private fun LastPurchaseOrder.isAlertValid(): Boolean =
        alert != OldOrderAlert.Unknown && alert != null

    fun LastPurchaseWithOrders.toState(): OrderBannerState {
        // The alert text is used only if some order has a valid alert, and it is taken from the
        // first order with a valid alert.
        val alert = if (orders.any { it.isAlertValid() }) orders.firstOrNull { it.isAlertValid() }?.alert?.toString() else null

        // In multi-warehouse mode the order statuses are never read, and only this branch passes
        // userName on.
        return when (isMultiWarehouse) {
            true -> OrderBannerStateFactory.multiOrder(alert, userName)
            // Only the first order decides the preset, so orders must not be empty here: first()
            // throws NoSuchElementException on an empty list.
            false -> when (val status = orders.first().status) {
                OldOrderStatus.Received,
                OldOrderStatus.Created,
                OldOrderStatus.Reserved -> OrderBannerStateFactory.accepted(alert)

                OldOrderStatus.Cancelled -> OrderBannerStateFactory.cancelled(alert)

                OldOrderStatus.Denied,
                OldOrderStatus.Rejected -> OrderBannerStateFactory.denied(alert)

                OldOrderStatus.InPreparation -> OrderBannerStateFactory.inPreparation(alert, null)

                // Ready drops the alert and passes the status text as the fake status. The
                // subtitle then shows that text, with a gray subtitle color, instead of
                // "in_preparation".
                OldOrderStatus.Ready -> OrderBannerStateFactory.inPreparation(null, status.toString())

                OldOrderStatus.NotAvailable -> OrderBannerStateFactory.notAvailable(alert)

                OldOrderStatus.Shipped -> OrderBannerStateFactory.shipped(alert, null)

                OldOrderStatus.InDroppoint -> OrderBannerStateFactory.inDroppoint(alert)

                OldOrderStatus.InStore -> OrderBannerStateFactory.inStore(alert)

                OldOrderStatus.Delivered,
                OldOrderStatus.EstimatedDelivery -> OrderBannerStateFactory.delivered(alert)

                // These two statuses also ignore the alert and show their own status text under
                // the shipped title.
                OldOrderStatus.OnDelivery,
                OldOrderStatus.OnInternationalTransit -> OrderBannerStateFactory.shipped(null, status.toString())

                // These statuses all give the same changed banner, and it never shows the alert.
                OldOrderStatus.Refunded,
                OldOrderStatus.Unknown,
                OldOrderStatus.Anulled,
                OldOrderStatus.CancelationInProgress -> OrderBannerStateFactory.hasChanged()
            }
        }
    }
}
