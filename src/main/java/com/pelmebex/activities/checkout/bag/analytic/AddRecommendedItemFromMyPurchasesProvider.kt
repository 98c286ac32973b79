/*
 * Builds the analytics events for adding a recommended garment to the bag from the purchases list,
 * using a constant "mis-compras" category; the events are only created when the provider is
 * invoked.
 */
package com.pelmebex.activities.checkout.bag.analytic

import com.pelmebex.activities.recommendations.domain.analytics.RecommendationsAnalyticEventFactory
import com.pelmebex.core.analytic.AnalyticSourceFactories
import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.analytic.domain.getListName
import com.pelmebex.core.domain.model.garment.ExtendedGarment

internal class AddRecommendedItemFromMyPurchasesProvider(
    private val item: ExtendedGarment,
    private val bagAnalytics: BagAnalytics
) : () -> List<MangoEvent<*>> {

    override operator fun invoke(): List<MangoEvent<*>> {
        // The list name is a fixed prefix plus the item's list name, so "x" gives "mis
        // compras:recomendado-x"; the tracker's environment is read at call time, not at
        // construction.
        return RecommendationsAnalyticEventFactory.createAddRecommendedItemToCart(
            AnalyticSourceFactories.constantCategory("mis-compras"),
            "mis compras:recomendado-" + item.analytics.getListName(),
            item,
            bagAnalytics.tracker.analyticEnvironment,
            "shopping-list-bag-recommendations"
        )
    }
}
