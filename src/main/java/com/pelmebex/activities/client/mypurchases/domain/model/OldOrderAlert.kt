/*
 * Defines each alert an older order can carry as a singleton object. toString turns each one into
 * a fixed text key, and Unknown stands for an alert that matches no other case.
 */
package com.pelmebex.activities.client.mypurchases.domain.model

sealed class OldOrderAlert {
    object OutOfStockItems : OldOrderAlert()
    object WarehouseDelay : OldOrderAlert()
    object TransDelay : OldOrderAlert()
    object TransRetainedCustoms : OldOrderAlert()
    object TransLost: OldOrderAlert()
    object TransWrongAddr : OldOrderAlert()
    object TransAbsent: OldOrderAlert()
    object TransPendingPickup: OldOrderAlert()
    object Unknown : OldOrderAlert()

    /**
     * The when has no else branch, so adding a subclass will not compile until it gets a key here.
     */
    override fun toString() = when (this) {
        OutOfStockItems -> "outOfStockItems"
        WarehouseDelay -> "warehouse_delay"
        TransDelay -> "trans_delay"
        TransRetainedCustoms -> "trans_retained_customs"
        TransLost -> "trans_lost"
        TransWrongAddr -> "trans_wrong_addr"
        TransAbsent -> "trans_absent"
        TransPendingPickup -> "trans_pending_pickup"
        Unknown -> "unknown_alert"
    }
}
