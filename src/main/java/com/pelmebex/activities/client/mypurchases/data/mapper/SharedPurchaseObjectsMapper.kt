/*
 * Maps raw status, alert, delivery and line strings from purchase responses to domain values, and
 * parses date-time text. The mappers differ in how they treat unknown input: order status throws,
 * alert yields null, and delivery method and line status fall back to a default.
 */
package com.pelmebex.activities.client.mypurchases.data.mapper

import com.pelmebex.activities.client.mypurchases.domain.model.DeliveryMethod
import com.pelmebex.activities.client.mypurchases.domain.model.LineStatus
import com.pelmebex.activities.client.mypurchases.domain.model.OrderAlert
import com.pelmebex.activities.client.mypurchases.domain.model.OrderStatus
import kotlinx.datetime.LocalDateTime

/**
 * Several raw values share one status: "reserved" and "received" both give Accepted, and
 * "not_available" gives Cancelled.
 */
fun OrderStatus(status: String): OrderStatus {
    return when (status) {
        "created", "reserved", "received" -> OrderStatus.Accepted
        "in_preparation" -> OrderStatus.InPreparation
        "in_droppoint" -> OrderStatus.InDroppoint
        "shipped" -> OrderStatus.Shipped
        "on_delivery" -> OrderStatus.OnDelivery
        "on_international_transit" -> OrderStatus.OnInternationalTransit
        "delivered" -> OrderStatus.Delivered
        "ready" -> OrderStatus.Ready
        "in_store" -> OrderStatus.InStore
        "cancelled", "not_available" -> OrderStatus.Cancelled
        "cancellation_in_progress" -> OrderStatus.CancellationInProgress
        "refunded" -> OrderStatus.Refunded
        "denied" -> OrderStatus.Denied
        "rejected" -> OrderStatus.Rejected
        else -> throw IllegalArgumentException("Invalid value for order status: $status")
    }
}

/**
 * Unknown or empty alerts give null rather than an error, so the order just carries no alert.
 */
fun OrderAlert(alert: String): OrderAlert? {
    return when (alert) {
        "outOfStockItems" -> OrderAlert.OutOfStock
        "trans_lost" -> OrderAlert.TransLost
        "trans_retained_customs" -> OrderAlert.TransRetainedCustoms
        "trans_pending_pickup" -> OrderAlert.TransPendingPickup
        "warehouse_delay" -> OrderAlert.WarehouseDelay
        "trans_absent" -> OrderAlert.TransAbsent
        "trans_wrong_addr" -> OrderAlert.TransWrongAddress
        "trans_delay" -> OrderAlert.TransDelay
        else -> null
    }
}

/**
 * Any other value, including empty text, is treated as home delivery.
 */
fun DeliveryMethod(deliveryMethod: String): DeliveryMethod {
    return when (deliveryMethod) {
        "store_delivery" -> DeliveryMethod.STORE
        "droppoint_delivery" -> DeliveryMethod.DROPPOINT
        else -> DeliveryMethod.HOME
    }
}

/**
 * Lines with an unrecognised status count as AVAILABLE.
 */
fun LineStatus(status: String): LineStatus {
    return when (status) {
        "returnRequested" -> LineStatus.RETURN_REQUESTED
        "outOfStock" -> LineStatus.OUT_OF_STOCK
        "returned" -> LineStatus.RETURNED
        else -> LineStatus.AVAILABLE
    }
}

/**
 * Expects ISO-8601 date-time text and throws on anything else.
 */
fun LocalDateTime(dateTime: String) = LocalDateTime.parse(dateTime)
