/*
 * Models a purchase order as a sealed hierarchy with an online variant and a store variant that
 * share common fields. Each subclass maps its own address type onto the shared address string.
 * Online orders pass the delivery's full address, and store orders pass the store address's text.
 * The online variant adds mutable counters for multi-order display. It also works out from its
 * barcode and return documents whether returns can be started.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel

import com.pelmebex.activities.client.mypurchases.domain.model.Address
import com.pelmebex.activities.client.mypurchases.domain.model.DetailOperations
import com.pelmebex.activities.client.mypurchases.domain.model.Shipping
import com.pelmebex.activities.client.mypurchases.domain.model.StoreAddress
import java.util.Date

sealed class OrderItem(
    val active: Boolean,
    val id: String,
    val status: String,
    val barcode: String,
    val garments: List<OrderGarment>,
    val purchaseId: String,
    val countryIso: String?,
    val totalPrice: String,
    val creationDate: Date,
    val address: String?,
    val deliveryStore: String?
) {
    /**
     * A blank or whitespace-only barcode counts as absent.
     */
    protected val hasBarcode: Boolean
        get() = barcode.isNotBlank()

    /**
     * numOrder, numTotalOrders, numOutOfStockItems and the two multi-order flags are vars with
     * defaults, so callers can fill them in after construction.
     */
    class OnlineOrderItem(
        active: Boolean,
        id: String,
        status: String,
        barcode: String,
        garments: List<OrderGarment>,
        purchaseId: String,
        countryIso: String?,
        totalPrice: String,
        creationDate: Date,
        deliveryStore: String?,
        val delivery: Address,
        val alert: String?,
        val deliveryMethod: String,
        val shippings: List<Shipping>,
        val detailOperations: DetailOperations,
        val hasReturnedItems: Boolean,
        val seller: String,
        val subTotal: String,
        var numOrder: Int = 0,
        var numTotalOrders: Int = 0,
        var numOutOfStockItems: Int = 0,
        var isMultiOrder: Boolean = false,
        var someMultiOrderActive: Boolean = false

    ) : OrderItem(
        active,
        id,
        status,
        barcode,
        garments,
        purchaseId,
        countryIso,
        totalPrice,
        creationDate,
        delivery.fullAddress,
        deliveryStore
    ) {

        // A null or blank return label counts as absent; the form and link checks below use the
        // same rule.
        private val hasReturnLabel: Boolean
            get() = detailOperations.returnLabel?.isNotBlank() ?: false

        private val hasReturnForm: Boolean
            get() = detailOperations.returnForm?.isNotBlank() ?: false

        private val hasReturnLink: Boolean
            get() = detailOperations.returnLink?.isNotBlank() ?: false

        // The return link is not part of this check, so an order whose only return document is a
        // returnLink gives false here but true for acceptChanges.
        val canOpenReturnsSheet: Boolean
            get() = hasBarcode || hasReturnForm || hasReturnLabel

        fun isExchangesAndReturnsButtonVisible(): Boolean {
            // A status missing from onlineStatusMap, or one whose entry has no second value, gives
            // false, so the button stays hidden whatever return documents exist.
            val isReturnEnabled = onlineStatusMap[status]?.second?.returns ?: false
            return isReturnEnabled && (acceptChanges || acceptRefunds)
        }

        // True when any one of barcode, return form, return label or return link is present;
        // acceptRefunds applies the identical test.
        val acceptChanges: Boolean
            get() = hasBarcode || hasReturnForm || hasReturnLabel || hasReturnLink

        val acceptRefunds: Boolean
            get() = hasBarcode || hasReturnForm || hasReturnLabel || hasReturnLink
    }

    class StoreOrderItem(
        active: Boolean,
        id: String,
        status: String,
        barcode: String,
        garments: List<OrderGarment>,
        purchaseId: String,
        countryIso: String?,
        totalPrice: String,
        creationDate: Date,
        address: StoreAddress,
        deliveryStore: String?
    ) : OrderItem(
        active,
        id,
        status,
        barcode,
        garments,
        purchaseId,
        countryIso,
        totalPrice,
        creationDate,
        address.address,
        deliveryStore
    )
}
