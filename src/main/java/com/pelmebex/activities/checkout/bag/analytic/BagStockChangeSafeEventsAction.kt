/*
 * Adds the bag stock change events for the given changes and login flag to a MultiEvent.
 */
package com.pelmebex.activities.checkout.bag.analytic

import com.pelmebex.activities.checkout.bag.domain.usecases.StockStateChange
import com.pelmebex.core.analytic.MultiEvent

internal class BagStockChangeSafeEventsAction(
    private val changes: Collection<StockStateChange>,
    private val userLogged: Boolean
) : (MultiEvent) -> Unit {

    override operator fun invoke(sendSafeEvents: MultiEvent) {
        // Only a provider is registered here; the events are built from it later, with the values
        // captured now.
        sendSafeEvents.addSequence(BagStockChangeEventsProvider(changes, userLogged))
    }
}
