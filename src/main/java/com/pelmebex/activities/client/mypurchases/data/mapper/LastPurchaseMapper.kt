/*
 * Turns last-purchase responses into domain models. toLastPurchase reduces a response to either
 * LastPurchaseWithOrders or the NoLastPurchase object. It maps each order through toOrder, which
 * converts the status and alert strings with mapStatus and mapAlert. Both mappers match exact,
 * case-sensitive values and log unrecognised ones with Timber rather than throwing; mapStatus is
 * also reused when old purchases are mapped.
 */
package com.pelmebex.activities.client.mypurchases.data.mapper

import com.pelmebex.activities.client.mypurchases.data.model.LastPurchaseOrderResponse
import com.pelmebex.activities.client.mypurchases.data.model.LastPurchaseResponse
import com.pelmebex.activities.client.mypurchases.domain.model.LastPurchase
import com.pelmebex.activities.client.mypurchases.domain.model.LastPurchaseOrder
import com.pelmebex.activities.client.mypurchases.domain.model.LastPurchaseWithOrders
import com.pelmebex.activities.client.mypurchases.domain.model.NoLastPurchase
import com.pelmebex.activities.client.mypurchases.domain.model.OldOrderAlert
import com.pelmebex.activities.client.mypurchases.domain.model.OldOrderStatus

import timber.log.Timber

internal fun LastPurchaseResponse.toLastPurchase(): LastPurchase {
    val myPurchaseId = purchaseId
    // A purchase counts only with a non-null purchaseId and at least one order, since ifEmpty
    // makes an empty list fall through like a missing one. The lambda's purchaseId shadows the
    // property and holds the non-null value. Example: purchaseId "P1" with orders [] gives
    // NoLastPurchase, while two orders give LastPurchaseWithOrders holding two mapped orders.
    val lastPurchaseWithOrders = myPurchaseId?.let { purchaseId ->
        orders?.ifEmpty { null }?.let { lastPurchaseOrderResponse ->
            LastPurchaseWithOrders(
                orders = lastPurchaseOrderResponse.map {
                    it.toOrder()
                },
                purchaseId = purchaseId,
                isMultiWarehouse = isMultiWarehouse ?: false,
            )
        }
    }
    // Reached when either the id or the orders are missing; isMultiWarehouse, which defaults to
    // false when null, plays no part in this choice.
    return lastPurchaseWithOrders ?: NoLastPurchase
}

/**
 * status is a non-null string and always maps to some OldOrderStatus, while alert may be null and
 * stays null.
 */
internal fun LastPurchaseOrderResponse.toOrder(): LastPurchaseOrder = LastPurchaseOrder(
    id = id,
    status = status.mapStatus(),
    alert = alert.mapAlert(),
)


/**
 * Matching is exact and case-sensitive, so "Delivered" falls to the else branch. "unknown_status"
 * maps to Unknown silently, but an unrecognised value maps to Unknown only after logging.
 */
internal fun String.mapStatus(): OldOrderStatus = when (this) {
    "in_droppoint" -> OldOrderStatus.InDroppoint
    "in_preparation" -> OldOrderStatus.InPreparation
    "denied" -> OldOrderStatus.Denied
    "on_delivery" -> OldOrderStatus.OnDelivery
    "not_available" -> OldOrderStatus.NotAvailable
    "unknown_status" -> OldOrderStatus.Unknown
    "received" -> OldOrderStatus.Received
    "refunded" -> OldOrderStatus.Refunded
    "rejected" -> OldOrderStatus.Rejected
    "reserved" -> OldOrderStatus.Reserved
    "delivered" -> OldOrderStatus.Delivered
    "in_store" -> OldOrderStatus.InStore
    "ready" -> OldOrderStatus.Ready
    "cancellation_in_progress" -> OldOrderStatus.CancelationInProgress
    "cancelled" -> OldOrderStatus.Cancelled
    "created" -> OldOrderStatus.Created
    "estimated_delivery" -> OldOrderStatus.EstimatedDelivery
    "on_international_transit" -> OldOrderStatus.OnInternationalTransit
    "shipped" -> OldOrderStatus.Shipped
    else -> {
        // Logged as an error rather than thrown, so one unexpected status does not stop the whole
        // purchase from mapping.
        Timber.e("Unexpected argument. Status $this cannot be mapped!")
        OldOrderStatus.Unknown
    }
}

/**
 * Null and unrecognised values are kept apart: an absent alert stays null, meaning no alert, while
 * an unmatched value becomes Unknown. Keys are compared exactly, including the camel-case
 * "outOfStockItems".
 */
private fun String?.mapAlert(): OldOrderAlert? = when (this) {
    "outOfStockItems" -> OldOrderAlert.OutOfStockItems
    "trans_lost" -> OldOrderAlert.TransLost
    "trans_retained_customs" -> OldOrderAlert.TransRetainedCustoms
    "trans_pending_pickup" -> OldOrderAlert.TransPendingPickup
    "warehouse_delay" -> OldOrderAlert.WarehouseDelay
    "trans_absent" -> OldOrderAlert.TransAbsent
    "trans_wrong_addr" -> OldOrderAlert.TransWrongAddr
    "unknown_alert" -> OldOrderAlert.Unknown
    "trans_delay" -> OldOrderAlert.TransDelay
    null -> null
    else -> {
        Timber.e("Unexpected argument. Alert $this cannot be mapped!")
        OldOrderAlert.Unknown
    }
}
