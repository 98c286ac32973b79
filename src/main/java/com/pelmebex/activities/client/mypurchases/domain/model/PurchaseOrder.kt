/*
 * Holds one purchase order as received and derives the display values for it from its status,
 * delivery method, seller and item counts. buildStatus, isFakeAlert, address and isMangoOrder are
 * computed once when the object is built. orderImage, buildAlert and buildItems are getters that
 * are re-evaluated on each read.
 */
package com.pelmebex.activities.client.mypurchases.domain.model

import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.DeliveryMethod
import kotlinx.datetime.LocalDate

data class PurchaseOrder(
    val alert: String?,
    val hasTracking: Boolean,
    val barcode: String?,
    val id: String,
    val orderLineCount: Int,
    val outOfStockItems: Int,
    val shippings: List<OrderShipping>,
    val status: OldOrderStatus,
    val totalPrice: String,
    val returnedItems: Int,
    val seller: String?,
    val lines: List<PurchaseLines>,
    val deliveryMethod: DeliveryMethod?,
    val creationDate: LocalDate,
    val deliveryAddress: String?,
    val purchaseId: String?,
) {
    /**
     * Rejected becomes "denied", and international transit and delivery both become "shipped";
     * every other status uses its own toString text.
     */
    val buildStatus = when (status) {
        OldOrderStatus.Rejected -> "denied"
        OldOrderStatus.OnInternationalTransit, OldOrderStatus.OnDelivery -> "shipped"
        else -> status.toString()
    }

    /**
     * True only in transit or on delivery, and buildAlert then shows the status text instead of
     * the stored alert.
     */
    val isFakeAlert =
        (status is OldOrderStatus.OnInternationalTransit || status == OldOrderStatus.OnDelivery)

    // The delivery address is only shown while it is still relevant for the order's delivery method
    val address = when (deliveryMethod) {
        // Home orders show the address for all listed pre-delivery and in-transit statuses; any
        // unlisted status gives null.
        DeliveryMethod.HOME -> {
            when (status) {
                is OldOrderStatus.InStore,
                is OldOrderStatus.Created,
                is OldOrderStatus.Received,
                is OldOrderStatus.Reserved,
                is OldOrderStatus.InPreparation,
                is OldOrderStatus.Shipped,
                is OldOrderStatus.OnInternationalTransit,
                is OldOrderStatus.OnDelivery -> deliveryAddress
                else -> null
            }
        }

        // Drop point and store orders expose the address only while on delivery or in the drop
        // point.
        DeliveryMethod.DROPPOINT, DeliveryMethod.STORE -> {
            when (status) {
                is OldOrderStatus.OnDelivery,
                is OldOrderStatus.InDroppoint -> deliveryAddress
                else -> null
            }
        }

        else -> null
    }

    /**
     * Comparison ignores case, and a null seller gives false.
     */
    val isMangoOrder = seller?.lowercase() == "mango"

    /**
     * Null when the order has no lines.
     */
    val orderImage: String?
        get() = lines.firstOrNull()?.imageUrl

    /**
     * First match wins; for example, 2 out-of-stock and 1 returned item while InPreparation gives
     * "outOfStockPluralItems", but in any other status it gives "returnedItems".
     */
    val buildAlert: String?
        get() = when {
            (outOfStockItems > 0 && status is OldOrderStatus.InPreparation) -> "outOfStockPluralItems"
            returnedItems > 0 -> "returnedItems"
            isFakeAlert -> status.toString()
            else -> alert
        }

    /**
     * Out-of-stock takes precedence whatever the status, so 2 out-of-stock items while Shipped
     * gives 2 here even though buildAlert ignores them.
     */
    val buildItems: Int
        get() = if (outOfStockItems > 0) {
            outOfStockItems
        } else if (returnedItems > 0) {
            returnedItems
        } else {
            0
        }

}
