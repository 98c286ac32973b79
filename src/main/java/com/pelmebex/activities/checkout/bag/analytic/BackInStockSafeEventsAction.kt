/*
 * Adds the back-in-stock events for the given references to a MultiEvent.
 */
package com.pelmebex.activities.checkout.bag.analytic

import com.pelmebex.core.analytic.MultiEvent
import com.pelmebex.core.domain.model.garment.ClothingRef

internal class BackInStockSafeEventsAction(
    private val refs: Collection<ClothingRef>
) : (MultiEvent) -> Unit {

    override operator fun invoke(sendSafeEvents: MultiEvent) {
        // Passes a provider rather than built events, so no event is created here.
        sendSafeEvents.addSequence(BackInStockEventsProvider(refs))
    }
}
