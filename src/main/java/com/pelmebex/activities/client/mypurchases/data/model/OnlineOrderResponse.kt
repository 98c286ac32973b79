package com.pelmebex.activities.client.mypurchases.data.model

/**
 * Individual online order from the purchase.
 */
data class OnlineOrderResponse(
    val id: String,
    val active: Boolean,
    val status: String,
    val alert: String?,
    val barcode: String?,
    val lines: List<LineDetailResponse>?,
    val creationDate: String,
    val totalPrice: String,
    val totalPriceAmount: Double,
    val totalPriceCurrency: String,
    val subTotal: String,
    val subTotalAmount: Double,
    val subTotalCurrency: String,
    val shippings: List<ShippingResponse>,
    val maxReturnDate: String,
    val delivery: AddressResponse,
    val billing: AddressResponse,
    val deliveryMethod: String,
    val deliveryStore: String?,
    val detailOperations: DetailOperationsResponse,
    val seller: String? = null
)
