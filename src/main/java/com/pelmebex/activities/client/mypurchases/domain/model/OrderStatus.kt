/*
 * Models an order's states as singleton objects of a sealed interface. For some in-progress
 * states, getProgress returns one of four fixed three-step lists below with the delivery method's
 * deliveryStatus added at the end; every other state keeps the default and returns null. Two flags
 * answer by membership in lazily built sets in a private companion.
 */
package com.pelmebex.activities.client.mypurchases.domain.model

sealed interface OrderStatus {

    data object Accepted : OrderStatus {
        override fun getProgress(deliveryMethod: DeliveryMethod): List<OrderStatus> {
            // Accepted, InPreparation and Shipped share one timeline: those three steps, then
            // whatever deliveryStatus the given method supplies.
            return normalProgress + deliveryMethod.deliveryStatus
        }
    }

    data object Cancelled : OrderStatus

    data object Ready : OrderStatus {
        override fun getProgress(deliveryMethod: DeliveryMethod): List<OrderStatus> {
            // Only the middle step differs: Accepted, Ready, Shipped, then the delivery status.
            return readyProgress + deliveryMethod.deliveryStatus
        }
    }

    data object InPreparation : OrderStatus {
        override fun getProgress(deliveryMethod: DeliveryMethod): List<OrderStatus> {
            return normalProgress + deliveryMethod.deliveryStatus
        }
    }

    data object Shipped : OrderStatus {
        override fun getProgress(deliveryMethod: DeliveryMethod): List<OrderStatus> {
            return normalProgress + deliveryMethod.deliveryStatus
        }
    }

    data object OnDelivery : OrderStatus {
        override fun getProgress(deliveryMethod: DeliveryMethod): List<OrderStatus> {
            // The third step is OnDelivery instead of Shipped.
            return onDeliveryProgress + deliveryMethod.deliveryStatus
        }
    }

    data object OnInternationalTransit : OrderStatus {
        override fun getProgress(deliveryMethod: DeliveryMethod): List<OrderStatus> {
            return onIntenrnationalTransitProgress + deliveryMethod.deliveryStatus
        }
    }

    data object InDroppoint : OrderStatus {
        override fun getProgress(deliveryMethod: DeliveryMethod): List<OrderStatus> {
            // InDroppoint and InStore use normalProgress too, so their own status is not among the
            // first three steps.
            return normalProgress + deliveryMethod.deliveryStatus
        }
    }

    data object InStore : OrderStatus {
        override fun getProgress(deliveryMethod: DeliveryMethod): List<OrderStatus> {
            return normalProgress + deliveryMethod.deliveryStatus
        }
    }

    data object Delivered : OrderStatus

    data object Rejected : OrderStatus

    data object Refunded : OrderStatus

    data object Denied : OrderStatus

    data object CancellationInProgress : OrderStatus

    // Statuses without a progress timeline have no progress list.
    fun getProgress(deliveryMethod: DeliveryMethod): List<OrderStatus>? {
        return null
    }

    /**
     * Ready, InPreparation, Accepted and the cancel, reject, refund and deny states are not in the
     * set, so they read false.
     */
    val acceptsReturnsAndChanges: Boolean
        get() = acceptingReturnsAndChangesSet.contains(this)

    /**
     * Shipped, OnDelivery, Rejected, Refunded, Denied and CancellationInProgress are missing from
     * the set, so they report false.
     */
    val hasStatusDate: Boolean
        get() = hasStatusDateSet.contains(this)

    // Built on first read: built with the interface, they would miss the status whose creation
    // started it (a null in its place).
    private companion object {
        val acceptingReturnsAndChangesSet by lazy {
            setOf(Shipped, OnDelivery, OnInternationalTransit, InDroppoint, InStore, Delivered)
        }

        val hasStatusDateSet by lazy {
            setOf(
                Accepted, Cancelled, Ready, InPreparation, OnInternationalTransit, InDroppoint,
                InStore, Delivered
            )
        }
    }
}

/**
 * Each getProgress builds a new list with plus, so these shared lists are never changed.
 */
private val normalProgress = listOf(
    OrderStatus.Accepted,
    OrderStatus.InPreparation,
    OrderStatus.Shipped
)

private val readyProgress = listOf(
    OrderStatus.Accepted,
    OrderStatus.Ready,
    OrderStatus.Shipped
)

private val onDeliveryProgress = listOf(
    OrderStatus.Accepted,
    OrderStatus.InPreparation,
    OrderStatus.OnDelivery
)

private val onIntenrnationalTransitProgress = listOf(
    OrderStatus.Accepted,
    OrderStatus.InPreparation,
    OrderStatus.OnInternationalTransit
)
