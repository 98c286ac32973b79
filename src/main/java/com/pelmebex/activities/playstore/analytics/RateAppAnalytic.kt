/*
 * Reports three rate-app dialog actions to the tracker: the dialog being shown, the user choosing
 * to rate, and the user choosing later. Each method passes the tracker a lambda that builds its
 * event through RateAppAnalyticEventFactory. All three events use the same constant "rate-app"
 * category, so they differ only in their action.
 */
package com.pelmebex.activities.playstore.analytics

import com.pelmebex.core.analytic.AnalyticCategorySource
import com.pelmebex.core.analytic.AnalyticSourceFactories
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.sendSafeSingleEvent

import javax.inject.Inject

class RateAppAnalytic @Inject constructor(
    private val tracker: MangoTracker
) {
    /**
     * Built once per instance and shared by all three senders.
     */
    private val CATEGORY_RATE_APP_SOURCE: AnalyticCategorySource =
        AnalyticSourceFactories.constantCategory("rate-app")

    fun sendRateAppClicked() {
        tracker.sendSafeSingleEvent {
            RateAppAnalyticEventFactory.createRateAppClickEvent(
                CATEGORY_RATE_APP_SOURCE
            )
        }
    }

    fun sendRateLaterClicked() {
        tracker.sendSafeSingleEvent {
            RateAppAnalyticEventFactory.createRateLaterClickEvent(
                CATEGORY_RATE_APP_SOURCE
            )
        }
    }

    fun sendDialogOpened() {
        tracker.sendSafeSingleEvent {
            RateAppAnalyticEventFactory.createRateShowRateAppDialogEvent(
                CATEGORY_RATE_APP_SOURCE
            )
        }
    }

}
