/*
 * Plain immutable value describing one store order, with its prices carried as text.
 */
package com.pelmebex.activities.client.mypurchases.domain.model

/**
 * Only salesman and deliveryStore may be null; every other field must be supplied.
 */
data class StoreOrder(
    val active: Boolean,
    val barcode: String,
    val hasFreeShipping: Boolean,
    val id: String,
    val lines: List<Line>,
    val payment: Payment,
    val salesman: Salesman?,
    val status: String,
    val storeAddress: StoreAddress,
    val storeNumber: String,
    val totalPrice: String,
    val fiscalData: List<FiscalData>,
    val deliveryStore: String?
)
