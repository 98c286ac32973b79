/*
 * Maps a last purchase to a banner state. It chooses an OrderBannerStateFactory builder from the
 * multi-warehouse flag or the first order's status, and passes along the alert text of the first
 * order whose alert is valid.
 */
package com.pelmebex.activities.search.menu.presentation.manager

import com.pelmebex.activities.client.mypurchases.domain.model.LastPurchaseWithOrders
import com.pelmebex.activities.client.mypurchases.domain.model.Order
import com.pelmebex.activities.client.mypurchases.domain.model.OrderAlert
import com.pelmebex.activities.client.mypurchases.domain.model.OrderStatus

/**
 * userName is passed only to the multi-order state.
 */
class OrderBannerMapper(
    private val userName: String?,
) {
    /**
     * Used both to decide whether a message exists and to choose which order supplies it.
     */
    private fun Order.isAlertValid() = alert != OrderAlert.Unknown && alert != null

    fun LastPurchaseWithOrders.toState(): OrderBannerState {
        // The message is the first order's valid alert as text. It is only looked up when at
        // least one order has an alert other than Unknown, otherwise it is null.
        val message = orders.takeIf { it.any { order -> order.isAlertValid() } }
            ?.first { it.isAlertValid() }?.alert?.toString()

        // Branches are checked in order, so a multi-warehouse purchase gets the multi-order state
        // whatever its orders' statuses are. Every later branch reads orders.first(), which throws
        // on an empty list; the manager catches that and shows no banner.
        return when {
            isMultiWarehouse -> OrderBannerStateFactory.multiOrder(
                alert = message,
                userName = userName
            )
            orders.first().status.let {
                it == OrderStatus.Received || it == OrderStatus.Created || it == OrderStatus.Reserved
            } -> {
                OrderBannerStateFactory.accepted(
                    alert = message
                )
            }
            orders.first().status == OrderStatus.Cancelled -> OrderBannerStateFactory.cancelled(
                alert = message
            )
            orders.first().status == OrderStatus.Denied || orders.first().status == OrderStatus.Rejected ->
                OrderBannerStateFactory.denied(
                    alert = message
                )
            orders.first().status == OrderStatus.InPreparation -> OrderBannerStateFactory.inPreparation(
                alert = message,
                fakeStatus = null
            )
            // Ready reuses the in-preparation state without the alert and passes the status text
            // as fakeStatus.
            orders.first().status == OrderStatus.Ready -> OrderBannerStateFactory.inPreparation(
                alert = null,
                fakeStatus = orders.first().status.toString()
            )
            orders.first().status == OrderStatus.NotAvailable -> OrderBannerStateFactory.notAvailable(
                alert = message,
            )
            orders.first().status == OrderStatus.Shipped -> OrderBannerStateFactory.shipped(
                alert = message,
                fakeStatus = null
            )
            orders.first().status == OrderStatus.InDroppoint -> OrderBannerStateFactory.inDroppoint(
                alert = message
            )
            orders.first().status == OrderStatus.InStore -> OrderBannerStateFactory.inStore(
                alert = message
            )
            // EstimatedDelivery is shown with the same delivered state as Delivered.
            orders.first().status.let { it == OrderStatus.Delivered || it == OrderStatus.EstimatedDelivery } ->
                OrderBannerStateFactory.delivered(
                    alert = message
                )
            // OnDelivery and OnInternationalTransit reuse the shipped state the same way: they
            // drop the alert and pass the status text as fakeStatus, while Shipped itself keeps
            // the alert.
            orders.first().status == OrderStatus.OnDelivery ||
                orders.first().status == OrderStatus.OnInternationalTransit -> {
                OrderBannerStateFactory.shipped(
                    alert = null,
                    fakeStatus = orders.first().status.toString()
                )
            }
            // Refunded and Unknown give the error state, which carries no alert.
            orders.first().status == OrderStatus.Refunded || orders.first().status == OrderStatus.Unknown ->
                OrderBannerStateFactory.error()
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
