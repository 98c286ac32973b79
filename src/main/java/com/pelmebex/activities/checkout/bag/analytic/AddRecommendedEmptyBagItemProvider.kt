/*
 * Builds the analytics events for adding a recommended garment to the bag from the empty-bag
 * screen; nothing is built until the provider is invoked, and then the tracker's current
 * environment is read.
 */
package com.pelmebex.activities.checkout.bag.analytic

import com.pelmebex.activities.recommendations.domain.analytics.RecommendationsAnalyticEventFactory
import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.analytic.domain.getListName
import com.pelmebex.core.domain.model.garment.ExtendedGarment

internal class AddRecommendedEmptyBagItemProvider(
    private val item: ExtendedGarment,
    private val bagAnalytics: BagAnalytics
) : () -> List<MangoEvent<*>> {

    override operator fun invoke(): List<MangoEvent<*>> {
        // The list name is a fixed prefix plus the item's list name, so a list name of "x" gives
        // "empty-bag:cross-selling:recommended-x".
        return RecommendationsAnalyticEventFactory.createAddRecommendedItemToCart(
            BagAnalytics.EMPTY_BAG_CATEGORY_SOURCE,
            "empty-bag:cross-selling:recommended-" + item.analytics.getListName(),
            item,
            bagAnalytics.tracker.analyticEnvironment,
            "shopping-empty-bag-recommendations"
        )
    }
}
