/*
 * Converts stock state changes in the bag into "bagStockChange" tag manager events, each stamped
 * with whether the user is logged in.
 */
package com.pelmebex.activities.checkout.bag.analytic

import com.pelmebex.activities.checkout.bag.domain.usecases.StockStateChange
import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.MangoEvent

internal class BagStockChangeEventsProvider(
    private val changes: Collection<StockStateChange>,
    private val userLogged: Boolean
) : () -> List<MangoEvent<*>> {

    override operator fun invoke(): List<MangoEvent<*>> {
        // One event per change, in collection order; no changes means an empty list.
        return changes.map {
            // The reference uses "|" as separator, the states use their descriptors, and
            // user_logged becomes the text "true" or "false".
            MangoEvent.TagManagerEvent(
                EventAnalytics.EventBuilder("bagStockChange")
                    .customParam("reference", it.clothingRef.toString("|"))
                    .customParam("from_state", it.fromState.descriptor)
                    .customParam("to_state", it.toState.descriptor)
                    .customParam("time_from_last_mod", it.lastModInMinutes)
                    .customParam("user_logged", userLogged.toString())
                    .create()
            )
        }
    }
}
