/*
 * Models one order with its status, optional status date, alert and delivery details, and its
 * lines.
 */
package com.pelmebex.activities.client.mypurchases.domain.model

import kotlinx.datetime.LocalDate

data class Order(
    val id: String,
    val status: OrderStatus,
    val statusDate: LocalDate?,
    val alert: OrderAlert?,
    val deliveryMethod: DeliveryMethod?,
    val deliveryAddress: String?,
    val lines : List<Line>
) {
    /**
     * Both flags are set once at construction from lines. As body properties, they are left out of
     * equals, hashCode, toString and copy.
     */
    val hasReturnedItems = lines.any { it.status == LineStatus.RETURNED }
    val hasReturnRequestedItems = lines.any { it.status == LineStatus.RETURN_REQUESTED }
}
