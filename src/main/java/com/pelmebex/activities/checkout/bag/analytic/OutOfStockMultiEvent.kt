/*
 * Adds the references to a MultiEvent as a single OutOfStockSequence, which later yields one
 * out-of-stock event per reference.
 */
package com.pelmebex.activities.checkout.bag.analytic

import com.pelmebex.core.analytic.MultiEvent
import com.pelmebex.core.domain.model.garment.ClothingRef

/**
 * Adds the out-of-stock event sequence to a [MultiEvent]
 */
internal class OutOfStockMultiEvent(
    private val refs: Collection<ClothingRef>
) : (MultiEvent) -> Unit {
    override fun invoke(multiEvent: MultiEvent) {
        multiEvent.addSequence(OutOfStockSequence(refs))
    }
}
