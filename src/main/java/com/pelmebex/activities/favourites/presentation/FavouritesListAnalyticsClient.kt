/*
 * Feeds list-visibility tracking for favourites. The target items are fetched again from the
 * provider on each access, and the seen items are sent as one impressions batch.
 */
package com.pelmebex.activities.favourites.presentation

import com.pelmebex.activities.favourites.analytics.FavouritesAnalytics
import com.pelmebex.activities.utils.analytic.ListAnalyticsClient

class FavouritesListAnalyticsClient(
	private val itemsProvider: () -> List<FavouritesGenericItemVM>,
	private val favouritesAnalytics: FavouritesAnalytics
) : ListAnalyticsClient<FavouritesGenericItemVM> {

	override val analyticReportStep: Int
		get() = 2
	override val targetItems: List<FavouritesGenericItemVM>
		get() = itemsProvider()

	override val isTrackingEnabled: Boolean = true

	override fun reportItemsSeen(seenItems: List<FavouritesGenericItemVM>) {
		// Every seen item must be a FavouritesItemVMImpl, or the cast throws.
		val analytics = seenItems.map { (it as FavouritesItemVMImpl).item.analytics }
		favouritesAnalytics.sendFavouritesImpressions(analytics)
	}

}
