/*
 * Describes one store order with its status, store address, payment and subtotal, both as text and
 * as amount plus currency.
 */
package com.pelmebex.activities.client.mypurchases.data.model

/**
 * Only fiscalData has a default (null), so it alone may be omitted when constructing.
 */
data class StoreOrderResponse(
    val id: String,
    val active: Boolean,
    val status: String,
    val alert: String?,
    val barcode: String?,
    val lines: List<LineDetailResponse>?,
    val creationDate: String,
    val subTotal: String,
    val subTotalAmount: Double,
    val subTotalCurrency: String,
    val storeNumber: String,
    val storeAddress: StoreAddressResponse,
    val payment: PaymentResponse,
    val fiscalData: List<FiscalDataResponse>? = null
)
