/*
 * Bundles a refresh outcome with login status, an overall stock state and the per-garment stock
 * changes.
 */
package com.pelmebex.activities.checkout.bag.domain.usecases

data class RefreshRecap(
    val resultDescriptor: RefreshTaskDescriptor,
    val userLogged: Boolean,
    val stockState: StockState = StockState.DONE,
    val changes: List<StockStateChange> = emptyList()
)
