/*
 * Sends visual search analytics events through the injected tracker. Each method builds its event
 * lazily, inside a lambda, from VisualSearchAnalyticEventFactory, and passes it to
 * sendSafeSingleEvent. The exception is result clicks, which go through sendSafeEventSequence. The
 * only state read here is the tracker's analytic environment, taken at call time. Shop name and
 * boolean origin flags are passed straight on to the factory.
 */
package com.pelmebex.activities.visualsearch.analytic

import com.pelmebex.activities.presentation.bag.AnalyticsHelper
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.sendSafeEventSequence
import com.pelmebex.core.analytic.sendSafeSingleEvent
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import javax.inject.Inject

class VisualSearchAnalytics @Inject constructor(
    tracker: MangoTracker
): AnalyticsHelper(tracker) {

    fun onLaunchScreen() {
        // The shop tag is read before the lambda is built, and the lambda captures the value, so
        // the event uses the shop selected when this method runs.
        val shopName = tracker.analyticEnvironment.selectedShopAnalyticTag

        tracker.sendSafeSingleEvent {
            VisualSearchAnalyticEventFactory.onLaunchScreen(shopName)
        }
    }

    fun onRequestSearch() {
        tracker.sendSafeSingleEvent {
            VisualSearchAnalyticEventFactory.onRequestSearch()
        }
    }

    fun onRequestVisualSearch(fromHome: Boolean) {
        tracker.sendSafeSingleEvent {
            VisualSearchAnalyticEventFactory.onRequestVisualSearch(
                fromHome
            )
        }
    }

    fun onVisualSearchModeSelected(fromGallery: Boolean) {
        tracker.sendSafeSingleEvent {
            VisualSearchAnalyticEventFactory.onVisualSearchModeSelected(
                fromGallery
            )
        }
    }

    fun onVisualSearchCancelled(fromGallery: Boolean) {
        tracker.sendSafeSingleEvent {
            VisualSearchAnalyticEventFactory.onVisualSearchCancelled(
                fromGallery
            )
        }
    }

    fun onResultItemClicked(garment: ExtendedGarment) {
        // This is the one sequence send: the factory gets the whole analytic environment plus the
        // garment and returns a sequence of events for one click.
        tracker.sendSafeEventSequence {
            VisualSearchAnalyticEventFactory.onResultItemClicked(
                tracker.analyticEnvironment,
                garment
            )
        }
    }

    fun onSwitchBrand(brand: String) {
        tracker.sendSafeSingleEvent {
            VisualSearchAnalyticEventFactory.onSwitchBrand(
                brand
            )
        }
    }

    companion object {

        /**
         * A constant string key for this helper, reachable without an instance.
         */
        const val KEY = "com.pelmebex.visualsearch-analytic-helper"
    }
}
