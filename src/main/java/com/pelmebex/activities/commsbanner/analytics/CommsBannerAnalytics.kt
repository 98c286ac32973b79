/*
 * Turns comms banner interactions into tracker events. Each method passes the tracker a lambda
 * that asks CommsBannerAnalyticsEventFactory for the event, so the event is built inside the
 * tracker's send helper rather than here. The banner methods take the comm type and a
 * caller-supplied category, while the birthdate method takes nothing.
 */
package com.pelmebex.activities.commsbanner.analytics

import com.pelmebex.activities.commsbanner.domain.CommType
import com.pelmebex.activities.presentation.bag.AnalyticsHelper
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.sendSafeEventSequence
import com.pelmebex.core.analytic.sendSafeSingleEvent
import dagger.Reusable
import javax.inject.Inject

@Reusable
class CommsBannerAnalytics @Inject constructor(tracker: MangoTracker) : AnalyticsHelper(tracker) {

    fun onShowed(commType: CommType, category: String) {
        tracker.sendSafeSingleEvent {
            CommsBannerAnalyticsEventFactory.createShowEvent(commType, category)
        }
    }

    fun onCloseIconClicked(commType: CommType, category: String) {
        tracker.sendSafeSingleEvent {
            CommsBannerAnalyticsEventFactory.createCloseEvent(commType, category)
        }
    }

    fun onInfoIconClicked(commType: CommType, category: String) {
        tracker.sendSafeSingleEvent {
            CommsBannerAnalyticsEventFactory.createInfoEvent(commType, category)
        }
    }

    fun onLinkClicked(commType: CommType, category: String) {
        tracker.sendSafeSingleEvent {
            CommsBannerAnalyticsEventFactory.createInfoEvent(commType, category)
        }
    }

    /**
     * Uses the sequence helper because the factory returns two events for this outcome, not one.
     */
    fun onBirthdateRequestSuccess() {
        tracker.sendSafeEventSequence {
            CommsBannerAnalyticsEventFactory.createBirthdateRequestSuccessEvent()
        }
    }
}
