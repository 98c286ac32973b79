/*
 * Sends a bag item click event together with a select-item copy of its payload.
 */
package com.pelmebex.activities.checkout.bag.analytic

import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.analytic.util.copyToSelectItemEvent

internal class BagItemClickEventsProvider(
    private val bagItemClickEvent: MangoEvent.TagManagerEvent
) : () -> List<MangoEvent<*>> {

    override operator fun invoke(): List<MangoEvent<*>> {
        // The original event comes first, followed by a new tag manager event wrapping the copied
        // payload.
        return listOf(bagItemClickEvent,
            MangoEvent.TagManagerEvent(bagItemClickEvent.payload.copyToSelectItemEvent()))
    }
}
