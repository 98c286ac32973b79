/*
 * Lists the states an older order can be in as singleton objects of one sealed class, so the
 * compiler can check that a when over them covers every case. toString maps each status to a fixed
 * text key, and Unknown covers a status that matches none of the others. Anulled and
 * CancelationInProgress are data objects and declare their own toString.
 */
package com.pelmebex.activities.client.mypurchases.domain.model

sealed class OldOrderStatus {
    object Received : OldOrderStatus()
    object Created : OldOrderStatus()
    object Reserved : OldOrderStatus()
    object Cancelled : OldOrderStatus()
    object Denied : OldOrderStatus()
    object Rejected : OldOrderStatus()
    object InPreparation: OldOrderStatus()
    object NotAvailable: OldOrderStatus()
    object Ready: OldOrderStatus()
    object Shipped: OldOrderStatus()
    object OnDelivery: OldOrderStatus()
    object InDroppoint: OldOrderStatus()
    object InStore: OldOrderStatus()
    object Delivered: OldOrderStatus()
    object EstimatedDelivery: OldOrderStatus()
    object Refunded: OldOrderStatus()
    object OnInternationalTransit: OldOrderStatus()
    data object Anulled: OldOrderStatus() {
        override fun toString() = "Anulled"
    }
    object Unknown: OldOrderStatus()
    data object CancelationInProgress : OldOrderStatus() {
        override fun toString() = "CancelationInProgress"
    }

    /**
     * The when is an expression with no else branch, so the compiler requires one branch per
     * subclass. Adding a status means adding its key here, and Unknown maps to unknown_status
     * rather than to its own name.
     */
    override fun toString() = when (this) {
        Received -> "received"
        Created -> "created"
        Reserved -> "reserved"
        Cancelled -> "cancelled"
        Anulled -> "anulled"
        Denied -> "denied"
        Rejected -> "rejected"
        InPreparation -> "in_preparation"
        NotAvailable -> "not_available"
        Ready -> "ready"
        Shipped -> "shipped"
        OnDelivery -> "on_delivery"
        InDroppoint -> "in_droppoint"
        InStore -> "in_store"
        Delivered -> "delivered"
        EstimatedDelivery -> "estimated_delivery"
        Refunded -> "refunded"
        OnInternationalTransit -> "on_international_transit"
        Unknown -> "unknown_status"
        CancelationInProgress -> "cancellation_in_progress"
    }
}
