/*
 * Builds the analytics events for adding a recommended garment from the bag's recommendations,
 * under the constant category "bolsa - recomendaciones"; events are created only when the provider
 * is invoked.
 */
package com.pelmebex.activities.checkout.bag.analytic

import com.pelmebex.activities.recommendations.domain.analytics.RecommendationsAnalyticEventFactory
import com.pelmebex.core.analytic.AnalyticSourceFactories
import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.analytic.domain.getListName
import com.pelmebex.core.domain.model.garment.ExtendedGarment

internal class AddRecommendedItemToBagProvider(
    private val item: ExtendedGarment,
    private val bagAnalytics: BagAnalytics
) : () -> List<MangoEvent<*>> {

    override operator fun invoke(): List<MangoEvent<*>> {
        // The list name is a fixed prefix plus the item's list name, so "x" gives
        // "bag:cross-selling:recommended-x"; the last argument matches the purchases-list
        // provider's value.
        return RecommendationsAnalyticEventFactory.createAddRecommendedItemToCart(
            AnalyticSourceFactories.constantCategory("bolsa - recomendaciones"),
            "bag:cross-selling:recommended-" + item.analytics.getListName(),
            item,
            bagAnalytics.tracker.analyticEnvironment,
            "shopping-list-bag-recommendations"
        )
    }
}
