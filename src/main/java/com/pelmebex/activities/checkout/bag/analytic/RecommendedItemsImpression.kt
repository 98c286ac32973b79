/*
 * Builds the impression event for recommendations shown in a non-empty bag. It uses the regular
 * bag category source instead of the empty-bag one.
 */
package com.pelmebex.activities.checkout.bag.analytic

import com.pelmebex.activities.recommendations.domain.analytics.RecommendationsAnalyticEventFactory
import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.analytic.domain.GarmentAnalytic
import com.pelmebex.core.analytic.domain.getListName

/**
 * Builds the impression event for the recommended items shown in the bag
 */
internal class RecommendedItemsImpression(
    private val seenItems: List<GarmentAnalytic>,
    private val bagAnalytics: BagAnalytics
) : () -> MangoEvent<*> {
    override fun invoke(): MangoEvent<*> {
        // The list name comes from seenItems[0], so an empty list throws. For example, a list name
        // "x" gives "bag:cross-selling:recommended-x".
        return RecommendationsAnalyticEventFactory
            .createShoppingBagRecommendationsImpression(
                BagAnalytics.CATEGORY_SOURCE,
                "bag:cross-selling:recommended-" + seenItems[0].getListName(),
                seenItems,
                bagAnalytics.tracker.analyticEnvironment
            )
    }
}
