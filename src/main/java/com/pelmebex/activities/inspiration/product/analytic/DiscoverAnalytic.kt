/*
 * Sends a screen-view event for the discover results screen. The screen name is the selected
 * shop's analytic tag followed by ":buscador", and the page type is "listado".
 */
package com.pelmebex.activities.inspiration.product.analytic

import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.sendSafeSingleEvent
import dagger.Reusable
import javax.inject.Inject

@Reusable
class DiscoverAnalytic @Inject constructor(private val tracker: MangoTracker) {

    fun trackResultsScreenView() {
        tracker.sendSafeSingleEvent {
            val screenName = tracker.analyticEnvironment.selectedShopAnalyticTag + ":buscador"
            EventAnalytics.ScreenEventBuilder(screenName)
                    .pageType("listado")
                    .create().let { MangoEvent.TagManagerEvent(it) }
        }
    }
}
