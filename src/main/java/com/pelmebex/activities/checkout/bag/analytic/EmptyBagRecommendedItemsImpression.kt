/*
 * Builds the impression event for recommendations shown in an empty bag. It hands the seen items,
 * the empty-bag category source and the tracker's analytic environment to
 * RecommendationsAnalyticEventFactory.
 */
package com.pelmebex.activities.checkout.bag.analytic

import com.pelmebex.activities.recommendations.domain.analytics.RecommendationsAnalyticEventFactory
import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.analytic.domain.GarmentAnalytic
import com.pelmebex.core.analytic.domain.getListName

/**
 * Builds the impression event for the recommended items shown in the empty bag
 */
internal class EmptyBagRecommendedItemsImpression(
    private val seenItems: List<GarmentAnalytic>,
    private val bagAnalytics: BagAnalytics
) : () -> MangoEvent<*> {
    override fun invoke(): MangoEvent<*> {
        // The list name comes from the first seen item only, so seenItems must not be empty or
        // indexing throws. For example, a list name "x" gives
        // "empty-bag:cross-selling:recommended-x".
        return RecommendationsAnalyticEventFactory
            .createShoppingBagRecommendationsImpression(
                BagAnalytics.EMPTY_BAG_CATEGORY_SOURCE,
                "empty-bag:cross-selling:recommended-" + seenItems[0].getListName(),
                seenItems,
                bagAnalytics.tracker.analyticEnvironment
            )
    }
}
