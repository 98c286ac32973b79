/*
 * Sends inspirational content interactions to analytics. Each method builds one event through
 * InspirationalAnalyticEventFactory and passes it as a lambda to sendSafeSingleEvent on the
 * tracker inherited from AnalyticsHelper.
 */
package com.pelmebex.activities.gallery.analytic

import com.pelmebex.activities.presentation.bag.AnalyticsHelper
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.sendSafeSingleEvent

import javax.inject.Inject

class InspirationalContentAnalytics @Inject constructor(
    tracker: MangoTracker
) : AnalyticsHelper(tracker) {

    fun onClickLeftEvent(label: String) {
        // Left counts as backward, so the action is "click-izquierda".
        tracker.sendSafeSingleEvent { InspirationalAnalyticEventFactory.onChangeInspirationalEvent(label, false) }
    }

    fun onClickRightEvent(label: String) {
        tracker.sendSafeSingleEvent {
            InspirationalAnalyticEventFactory.onChangeInspirationalEvent(label, true)
        }
    }

    fun onImageSeenEvent(label: String, num: Int) {
        tracker.sendSafeSingleEvent { InspirationalAnalyticEventFactory.onImagesSeenEvent(label, num) }
    }

    fun onLastImageSeenEvent(label: String) {
        tracker.sendSafeSingleEvent { InspirationalAnalyticEventFactory.onLastImageSeenEvent(label) }
    }

    /**
     * Sends action "ver-productos" with the label "look-<label>-<num>".
     */
    fun onClickOpenProducts(label: String, num: Int) {
        tracker.sendSafeSingleEvent { InspirationalAnalyticEventFactory.onClickOpenProducts(label, num) }
    }
}
