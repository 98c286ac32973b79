package com.pelmebex.activities.client.mypurchases.domain.model

import kotlinx.datetime.LocalDate

sealed interface OrderDetail {
    val id: String
    val active: Boolean
    val status: OrderStatus
    val alert: OrderAlert?
    val barcode: String?
    val lines: List<LineDetail>
    val creationDate: LocalDate
    val subTotalPrice: PurchasePrice

    /**
     * False when lines is empty.
     */
    val hasReturnedItems: Boolean
        get() = lines.any { it.isReturned }

    val isReturnable: Boolean

    data class OnlineOrder(
        override val id: String,
        override val active: Boolean,
        override val status: OrderStatus,
        override val alert: OrderAlert?,
        override val barcode: String?,
        override val lines: List<LineDetail>,
        override val creationDate: LocalDate,
        override val subTotalPrice: PurchasePrice,
        val totalPrice: PurchasePrice,
        val shippings: List<Shipping>,
        val maxReturnDate: LocalDate,
        val delivery: Address,
        val billing: Address,
        val deliveryMethod: DeliveryMethod,
        val deliveryStore: String?,
        val countryIso: String?,
        val detailOperations: DetailOperations,
        val seller: String? = null,
    ) : OrderDetail {
        private val hasReturnForm = !detailOperations.returnForm.isNullOrBlank()
        private val hasReturnLabel = !detailOperations.returnLabel.isNullOrBlank()
        /**
         * An online order takes returns or changes only while active and with a non-blank return
         * form or return label; a null, empty or whitespace-only value counts as missing.
         */
        private val acceptsReturnsAndChanges = active && (hasReturnForm || hasReturnLabel)
        /**
         * Evaluated once at construction, so copy() recomputes it, but it is not part of equals or
         * hashCode.
         */
        override val isReturnable: Boolean = acceptsReturnsAndChanges && status.acceptsReturnsAndChanges
    }

    /**
     * Data class that contains the details of an order made in a store
     * @param id Order number
     * @param storeNumber Number of the store where the order was made
     * @param creationDate Date when the order was created
     * @param storeAddress Address where the store is located
     * @param status Status of the order from [OrderStatus]
     * @param payment Payment details
     */
    data class StoreOrder(
        override val id: String,
        override val active: Boolean,
        override val status: OrderStatus,
        override val alert: OrderAlert?,
        override val barcode: String?,
        override val lines: List<LineDetail>,
        override val creationDate: LocalDate,
        override val subTotalPrice: PurchasePrice,
        val storeNumber: String,
        val storeAddress: StoreAddress,
        val payment: Payment,
        val fiscalData: List<FiscalData> = emptyList(),
    ) : OrderDetail {
        /**
         * Store orders need no return form or label, only an active order whose status accepts
         * returns and changes.
         */
        override val isReturnable: Boolean = active && status.acceptsReturnsAndChanges
    }
}
