/*
 * Holds one online order's details: alert, barcode and delivery store may be null, and all prices
 * are kept as strings.
 */
package com.pelmebex.activities.client.mypurchases.domain.model

/**
 * As a data class it compares by value, and copy produces changed orders as new instances.
 */
data class OnlineOrder(
    val active: Boolean,
    val alert: String?,
    val barcode: String?,
    val billing: Address,
    val creationDate: String,
    val deliveryMethod: String,
    val delivery: Address,
    val detailOperations: DetailOperations,
    val id: String,
    val lines: List<Line>,
    val purchaseId: String,
    val shippings: List<Shipping>,
    val status: String,
    val totalPrice: String,
    val type: String,
    val seller: String,
    val isPartner: Boolean,
    val subTotal: String,
    val deliveryStore: String?
)
