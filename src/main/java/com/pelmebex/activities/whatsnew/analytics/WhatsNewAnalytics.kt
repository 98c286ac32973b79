/*
 * Injectable helper that sends one what's-new event per user action through the tracker. It builds
 * each event with WhatsNewAnalyticEventFactory inside the lambda given to sendSafeSingleEvent.
 */
package com.pelmebex.activities.whatsnew.analytics

import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.sendSafeSingleEvent
import com.pelmebex.activities.presentation.bag.AnalyticsHelper
import javax.inject.Inject

/**
 * The injected tracker goes to AnalyticsHelper, and the send methods below read it from there.
 */
class WhatsNewAnalytics @Inject constructor(
    tracker: MangoTracker
) : AnalyticsHelper(tracker) {

    fun onShowScreen() = tracker.sendSafeSingleEvent {
        WhatsNewAnalyticEventFactory.onShowScreen()
    }

    fun onCloseButtonClicked() = tracker.sendSafeSingleEvent {
        WhatsNewAnalyticEventFactory.onCloseScreen()
    }

    fun onContinueButtonClicked() = tracker.sendSafeSingleEvent {
        WhatsNewAnalyticEventFactory.onContinueToOtherScreen()
    }
}
