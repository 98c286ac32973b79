package com.pelmebex.activities.checkout.bag.analytic

import com.pelmebex.core.analytic.AnalyticSourceFactories
import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.domain.model.garment.ClothingRef

/**
 * Sequence to be used in a [MultiEvent] building an out-of-stock event for each reference.
 */
internal class OutOfStockSequence(
    private val refs: Collection<ClothingRef>
) : () -> List<MangoEvent<*>> {
    override fun invoke(): List<MangoEvent<*>> {
        // Builds one event per reference, in the collection's iteration order, so an empty
        // collection yields an empty list. The label is ref.toString("|").
        return refs.map { ref ->
            BagAnalyticEventFactory.createOutOfStockEvent(
                AnalyticSourceFactories.constantCategory("bolsa"),
                AnalyticSourceFactories.constantLabel(ref.toString("|"))
            )
        }
    }
}
