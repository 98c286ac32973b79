/*
 * Sends analytics for the old size selector and for notify-me clicks. Each size-selector action is
 * reported twice through the inherited tracker. The first report is an event built by
 * SizeSelectorAnalyticEventFactory. The second is a TagManagerEvent whose bundle uses the
 * companion's keys and event names. Notify-me clicks go to the injected analytics helper instead
 * of the tracker. The class keeps no state between calls, so the methods can be called in any
 * order.
 */
package com.pelmebex.activities.bag.analytic

import androidx.core.os.bundleOf
import com.pelmebex.activities.client.notifyme.presentation.logOpenNotifyMe
import com.pelmebex.activities.inspiration.product.analytic.SizeSelectorAnalyticEventFactory
import com.pelmebex.activities.presentation.bag.AnalyticsHelper
import com.pelmebex.core.analytic.AnalyticHelper
import com.pelmebex.core.analytic.AnalyticLabelSource
import com.pelmebex.core.analytic.AnalyticSourceFactories
import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.sendSafeSingleEvent
import com.pelmebex.core.domain.model.garment.ClothingRef
import dagger.Reusable
import javax.inject.Inject
import com.pelmebex.analytics.AnalyticsHelper as MangoAnalyticsHelper

@Reusable
@Deprecated("Only used on old size selector on search result list")
class BagAnalytics @Inject constructor(
    tracker: MangoTracker,
    private val analyticsHelper: MangoAnalyticsHelper
) : AnalyticsHelper(tracker), AnalyticHelper {

    /**
     * Both events carry lastUnits and location. The factory event gets location wrapped as a
     * constant label, and the tag manager event stores the raw string under the location key.
     */
    fun displaySizeSelector(lastUnits: Boolean, location: String) {
        tracker.sendSafeSingleEvent {
            SizeSelectorAnalyticEventFactory.createShowSizeSelectorEvent(
                lastUnits,
                AnalyticSourceFactories.constantLabel(location)
            )
        }
        // This second event is sent separately after the factory event. It bundles the same
        // location string with the lastUnits flag, for example "low in stock" and true.
        tracker.sendSafeSingleEvent {
            MangoEvent.TagManagerEvent(
                EventAnalytics.EventBuilder(EVENT_NAME_SHOW_SIZE_SELECTOR)
                    .bundleData(
                        bundleOf(
                            EVENT_LOCATION_PARAMETER to location,
                            EVENT_LAST_UNITS_PARAMETER to lastUnits
                        )
                    ).create()
            )
        }
    }

    /**
     * Only the factory event uses the given label source. The tag manager event always reports the
     * fixed size-selector location, whatever label the caller passes.
     */
    fun openSizeGuide(location: AnalyticLabelSource) {
        tracker.sendSafeSingleEvent { SizeSelectorAnalyticEventFactory.createSizeGuideEvent(location) }
        tracker.sendSafeSingleEvent {
            MangoEvent.TagManagerEvent(
                EventAnalytics.EventBuilder(EVENT_NAME_CLICK_SIZE_GUIDE)
                    .bundleData(bundleOf(EVENT_LOCATION_PARAMETER to EVENT_SIZE_SELECTOR_LOCATION_PARAMETER_VALUE))
                    .create()
            )
        }
    }

    /**
     * Passes the reference, color id and size id from the clothing ref to logOpenNotifyMe on the
     * injected helper. Nothing is sent through the tracker here.
     */
    fun onClickNotifyMeFromFavs(
        clothingRef: ClothingRef
    ) {
        analyticsHelper.logOpenNotifyMe(clothingRef.reference, clothingRef.colorId, clothingRef.sizeId)
    }

    companion object {
        const val LOCATION_LOW_IN_STOCK = "low in stock"

        /**
         * These private keys and event names are shared by the two tag manager events. Changing
         * one of them alters the data both report.
         */
        private const val EVENT_LAST_UNITS_PARAMETER = "last units"
        private const val EVENT_LOCATION_PARAMETER = "location"
        private const val EVENT_NAME_CLICK_SIZE_GUIDE = "click_size_guide"
        private const val EVENT_NAME_SHOW_SIZE_SELECTOR = "show_size_selector"
        private const val EVENT_SIZE_SELECTOR_LOCATION_PARAMETER_VALUE = "size_selector"

        const val KEY = "com.pelmebex.bag-analytics-key"
    }
}
