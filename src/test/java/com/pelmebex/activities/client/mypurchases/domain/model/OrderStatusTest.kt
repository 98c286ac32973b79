/*
 * Checks the two boolean flags on OrderStatus. It reads one status first, then filters a list of
 * fourteen statuses by each flag and compares the result, in list order, with the expected subset.
 */
package com.pelmebex.activities.client.mypurchases.domain.model

import org.junit.Assert.assertEquals
import org.junit.Test

class OrderStatusTest {

    @Test
    fun `the status read first keeps its returns and date flags`() {
        // Shipped first: its creation starts the interface, which once built the sets without it
        assertEquals(true, OrderStatus.Shipped.acceptsReturnsAndChanges)
        // The expected lists keep this order because filter preserves it, and a status left out of
        // this list is not checked.
        val all = listOf(
            OrderStatus.Accepted, OrderStatus.Cancelled, OrderStatus.Ready, OrderStatus.InPreparation, OrderStatus.Shipped,
            OrderStatus.OnDelivery, OrderStatus.OnInternationalTransit, OrderStatus.InDroppoint, OrderStatus.InStore,
            OrderStatus.Delivered, OrderStatus.Rejected, OrderStatus.Refunded, OrderStatus.Denied, OrderStatus.CancellationInProgress,
        )
        // Six statuses, Shipped through Delivered, accept returns and changes, while Rejected,
        // Refunded, Denied and CancellationInProgress accept neither.
        assertEquals(
            listOf(OrderStatus.Shipped, OrderStatus.OnDelivery, OrderStatus.OnInternationalTransit, OrderStatus.InDroppoint, OrderStatus.InStore, OrderStatus.Delivered),
            all.filter { it.acceptsReturnsAndChanges },
        )
        // Shipped and OnDelivery accept returns but have no status date, and the four statuses
        // from OnInternationalTransit to Delivered have both flags.
        assertEquals(
            listOf(OrderStatus.Accepted, OrderStatus.Cancelled, OrderStatus.Ready, OrderStatus.InPreparation, OrderStatus.OnInternationalTransit, OrderStatus.InDroppoint, OrderStatus.InStore, OrderStatus.Delivered),
            all.filter { it.hasStatusDate },
        )
    }
}
