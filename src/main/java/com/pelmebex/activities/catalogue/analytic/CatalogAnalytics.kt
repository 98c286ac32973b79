/*
 * Sends catalog tag manager events through the inherited tracker: one screen view for a list
 * screen, and click events when a look or a product is opened from a catalog. Each call builds one
 * event and sends it at once, and nothing is kept between calls.
 */
package com.pelmebex.activities.catalogue.analytic

import com.pelmebex.activities.presentation.bag.AnalyticsHelper
import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.analytic.MangoTracker
import dagger.Reusable
import javax.inject.Inject

@Reusable
class CatalogAnalytics @Inject constructor(
    tracker: MangoTracker
) : AnalyticsHelper(tracker) {

    fun onListScreenView(homeContentType: String, homeTileName: String) {
        // The shop tag, content type and tile name are joined with dots. For example, shop tag
        // "she", type "banner" and tile "summer" give "she.banner.summer".
        val homeTileAnalyticTag =
            "${tracker.analyticEnvironment.selectedShopAnalyticTag}.$homeContentType.$homeTileName"

        tracker.sendEvent(
            MangoEvent.TagManagerEvent(
                EventAnalytics.ScreenEventBuilder(homeTileAnalyticTag)
                    .pageType(PAGE_TYPE_LIST)
                    .create()
            )
        )
    }

    /**
     * The page is appended directly after LABEL_LOOK, so page "3" gives the label "look-3".
     */
    fun onOpenLookCatalog(shopAnalyticTag: String, homeAnalytics: String, page: String) {
        tracker.sendEvent(
            MangoEvent.TagManagerEvent(
                EventAnalytics.EventBuilder()
                    .category(CATEGORY_CATALOG)
                    .action("$shopAnalyticTag.$homeAnalytics")
                    .label("$LABEL_LOOK$page")
                    .create()
            )
        )
    }

    /**
     * Only the label prefix differs from the look event. For example, reference "123" gives
     * "producto_123".
     */
    fun onOpenProductCatalog(shopAnalyticTag: String, homeAnalytics: String, reference: String) {
        tracker.sendEvent(
            MangoEvent.TagManagerEvent(
                EventAnalytics.EventBuilder()
                    .category(CATEGORY_CATALOG)
                    .action("$shopAnalyticTag.$homeAnalytics")
                    .label("$LABEL_PRODUCT$reference")
                    .create()
            )
        )
    }

    companion object {

        const val PAGE_TYPE_LIST = "listado"

        const val CATEGORY_CATALOG = "catalogo"
        const val LABEL_PRODUCT = "producto_"
        const val LABEL_LOOK = "look-"
    }
}
