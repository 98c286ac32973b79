/*
 * Feeds bag carousel impressions to bag analytics. The list tracker reads the current items
 * through itemsProvider each time targetItems is read. reportItemsSeen turns the seen items into
 * analytics maps and sends one impression call, chosen by item type.
 */
package com.pelmebex.activities.checkout.bag.carousel.presentation.view.adapter

import com.pelmebex.activities.checkout.bag.analytic.BagAnalytics
import com.pelmebex.activities.checkout.bag.carousel.presentation.viewmodels.BagCarouselItem
import com.pelmebex.activities.checkout.bag.carousel.presentation.viewmodels.BagCarouselItemType
import com.pelmebex.activities.utils.analytic.ListAnalyticsClient
import com.pelmebex.core.analytic.domain.defaultAnalyticsForMap

internal class BagCarouselListAnalyticsClient(
    private val itemsProvider: () -> List<BagCarouselItem>,
    private val bagAnalytics: BagAnalytics
) : ListAnalyticsClient<BagCarouselItem> {

    override val analyticReportStep: Int
        get() {
            return 2
        }

    override val isTrackingEnabled: Boolean
        get() {
            return true
        }

    override val targetItems: List<BagCarouselItem>
        get() = itemsProvider.invoke()

    override fun reportItemsSeen(seenItems: List<BagCarouselItem>) {
        // Only the first item's type picks the event, so a mixed batch such as [FavouritesItem,
        // RecommendedItem] is all sent as favourites impressions, and an empty list throws
        // IndexOutOfBoundsException.
        val itemType = seenItems[0].itemType
        val bagAnalyticsItems = seenItems.map { defaultAnalyticsForMap(it.analytics) }
        // AvailableLikesItem falls to the empty else branch and reports nothing.
        when (itemType) {
            BagCarouselItemType.RecommendedItem ->
                bagAnalytics.onRecommendedItemsImpression(bagAnalyticsItems)
            BagCarouselItemType.EmptyBagRecommendedItem ->
                bagAnalytics.onEmptyBagRecommendedItemsImpression(bagAnalyticsItems)
            BagCarouselItemType.FavouritesItem ->
                bagAnalytics.onFavouritesItemsImpression(bagAnalyticsItems)
            else -> {
            }
        }
    }
}
