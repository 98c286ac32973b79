/*
 * Reports gallery garment impressions as a ListAnalyticsClient. The garments to track come from
 * itemsProvider each time targetItems is read. Each batch of seen items is sent as a single
 * products-impressions event, and analyticReportStep is taken from
 * GalleryAnalyticScope.GALLERY_TRACK_SIZE.
 */
package com.pelmebex.activities.gallery.analytic

import com.pelmebex.activities.inspiration.product.analytic.GalleryAnalyticEventFactory
import com.pelmebex.activities.utils.analytic.ListAnalyticsClient
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.sendSafeEventSequence
import com.pelmebex.core.analytic.domain.getListName
import com.pelmebex.core.domain.model.garment.ExtendedGarment

class GalleryListAnalyticsClient(
    private val tracker: MangoTracker,
    private val itemsProvider: () -> (List<ExtendedGarment>)
) : ListAnalyticsClient<ExtendedGarment> {

    override fun reportItemsSeen(seenItems: List<ExtendedGarment>) {
        // An empty batch sends nothing. Otherwise the list name is read from the first seen item
        // only, so a batch mixing lists is reported under that first item's name.
        if (seenItems.isNotEmpty()) {
            val listName = seenItems[0].analytics.getListName()
            tracker.sendSafeEventSequence {
                GalleryAnalyticEventFactory.createProductsImpressionsEvent(
                    listName,
                    seenItems.map { it.analytics },
                    tracker.analyticEnvironment
                )
            }
        }
    }

    override val analyticReportStep: Int = GalleryAnalyticScope.GALLERY_TRACK_SIZE

    override val targetItems: List<ExtendedGarment>
        get() = itemsProvider()

    override val isTrackingEnabled: Boolean
        get() = true
}
