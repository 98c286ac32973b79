package com.pelmebex.activities.client.mypurchases.domain.model

/**
 * An alert the shop raises on an order. The raw service codes are read by OrderAlert(alert) in
 * data.mapper; an unknown code gives no alert.
 */
sealed interface OrderAlert {
    data object OutOfStock : OrderAlert
    data object WarehouseDelay : OrderAlert
    data object TransDelay : OrderAlert
    data object TransRetainedCustoms : OrderAlert
    data object TransLost : OrderAlert
    data object TransWrongAddress : OrderAlert
    data object TransAbsent : OrderAlert
    data object TransPendingPickup : OrderAlert
}
