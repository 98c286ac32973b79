/*
 * Sends size-guide tracking events through the tracker passed to AnalyticsHelper. Each method has
 * FitAnalyticsEventFactory build one event inside a lambda handed to sendSafeSingleEvent.
 * Add-to-bag is the exception: it lets BagAnalyticEventFactory build an event sequence for
 * sendSafeEventSequence. The only shared state is the tracker and the constant category source,
 * and the methods need no call order.
 */
package com.pelmebex.activities.gallery.analytic

import com.pelmebex.activities.checkout.bag.analytic.BagAnalyticEventFactory
import com.pelmebex.activities.presentation.bag.AnalyticsHelper
import com.pelmebex.core.analytic.AnalyticSourceFactories
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.sendSafeEventSequence
import com.pelmebex.core.analytic.sendSafeSingleEvent
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import dagger.Reusable
import javax.inject.Inject

@Reusable
class FitAnalyticsAnalytics @Inject constructor(tracker: MangoTracker) : AnalyticsHelper(tracker) {

    fun onShowFitAnalytics() {
        tracker.sendSafeSingleEvent {
            FitAnalyticsEventFactory.onShowFitAnalytics()
        }
    }

    fun onClickFitAnalytics() {
        tracker.sendSafeSingleEvent {
            FitAnalyticsEventFactory.onClickFitAnalytics()
        }
    }

    fun onShowFitAnalyticsWithRecommendation() {
        tracker.sendSafeSingleEvent {
            FitAnalyticsEventFactory.onShowFitAnalyticsWithRecommendation()
        }
    }

    fun onClickFitAnalyticsWithRecommendation() {
        tracker.sendSafeSingleEvent {
            FitAnalyticsEventFactory.onClickFitAnalyticsWithRecommendation()
        }
    }

    /**
     * withRecommendation picks the action: true gives "guia-de-tallas:recomendado" and false gives
     * "guia-de-tallas". The category, "fitanalytics" location and "add-fit analytics" label stay
     * fixed, and tracker.analyticEnvironment is read inside the lambda.
     */
    fun sendAddToBagAnalytic(withRecommendation: Boolean, garment: ExtendedGarment) {
        tracker.sendSafeEventSequence {
            BagAnalyticEventFactory.createAddItemEvent(
                CATEGORY_SOURCE,
                tracker.analyticEnvironment,
                garment,
                FitAnalyticsEventFactory.LOCATION_FIT_ANALYTICS,
                if (withRecommendation) {
                    FitAnalyticsEventFactory.ACTION_SIZE_GUIDE_RECOMMENDED
                } else {
                    FitAnalyticsEventFactory.ACTION_SIZE_GUIDE
                },
                FitAnalyticsEventFactory.LABEL_ADD_FIT_ANALYTICS
            )
        }
    }

    /**
     * The factory files this event under the modulos category, not the one used by show and click
     * events.
     */
    fun onRecommendationError(withRecommendation: Boolean) {
        tracker.sendSafeSingleEvent {
            FitAnalyticsEventFactory.onRecommendationError(withRecommendation)
        }
    }

    companion object {
        const val KEY = "com.pelmebex.fit-analytics-analytic-helper"
        /**
         * Wraps the modulos category string as a fixed category source for the add-to-bag event.
         */
        private val CATEGORY_SOURCE = AnalyticSourceFactories.constantCategory(FitAnalyticsEventFactory.CATEGORY_MODULOS_ACCION_SOBRE_PRODUCTO)
    }
}
