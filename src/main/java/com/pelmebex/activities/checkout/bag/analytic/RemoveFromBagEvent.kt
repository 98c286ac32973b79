package com.pelmebex.activities.checkout.bag.analytic

import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.withLooksHitScope
import com.pelmebex.core.domain.model.garment.ClothingRef

/**
 * Adds the looks data of the removed item to the event builder
 */
internal class RemoveFromBagEvent(
    private val clothingRef: ClothingRef
) : (EventAnalytics.EventBuilder) -> EventAnalytics.EventBuilder {
    override fun invoke(builder: EventAnalytics.EventBuilder): EventAnalytics.EventBuilder {
        // Returns whatever withLooksHitScope gives back, so callers can keep chaining on it.
        return builder.withLooksHitScope(
            RemoveFromBagLook(clothingRef)
        )
    }
}
