/*
 * An order summary with status, optional status date, alert, delivery method and address, plus its
 * line items.
 */
package com.pelmebex.activities.client.mypurchases.data.model

data class OrderResponse(
    val id: String,
    val status: String,
    val statusDate: String?,
    val alert: String?,
    val deliveryMethod: String?,
    val lines: List<LineResponse>,
    val delivery: DeliveryAddressResponse?
)
