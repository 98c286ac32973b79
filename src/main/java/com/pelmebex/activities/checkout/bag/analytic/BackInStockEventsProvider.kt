/*
 * Turns a collection of clothing references into back-in-stock analytics events, all under the
 * constant "bolsa" category.
 */
package com.pelmebex.activities.checkout.bag.analytic

import com.pelmebex.core.analytic.AnalyticSourceFactories
import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.domain.model.garment.ClothingRef

internal class BackInStockEventsProvider(private val refs: Collection<ClothingRef>) : () -> List<MangoEvent<*>> {

    override operator fun invoke(): List<MangoEvent<*>> {
        // One event per reference, in collection order; an empty collection gives an empty list,
        // and each label is the reference rendered with "|" as separator.
        return refs.map {
            BagAnalyticEventFactory.createBackOfStockEvent(
                AnalyticSourceFactories.constantCategory("bolsa"),
                AnalyticSourceFactories.constantLabel(it.toString("|"))
            )
        }
    }
}
