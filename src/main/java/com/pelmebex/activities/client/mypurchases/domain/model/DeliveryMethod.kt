/*
 * Ties each delivery method to one fixed OrderStatus, exposed as deliveryStatus and set per
 * constant.
 */
package com.pelmebex.activities.client.mypurchases.domain.model

enum class DeliveryMethod(
    val deliveryStatus: OrderStatus
) {
    HOME(
        deliveryStatus = OrderStatus.Delivered
    ),
    STORE(
        deliveryStatus = OrderStatus.InStore
    ),
    DROPPOINT(
        deliveryStatus = OrderStatus.InDroppoint
    )
}
