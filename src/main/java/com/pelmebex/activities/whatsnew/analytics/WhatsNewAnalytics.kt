package com.pelmebex.activities.whatsnew.analytics

import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.sendSafeSingleEvent
import com.pelmebex.activities.presentation.bag.AnalyticsHelper
import javax.inject.Inject

/**
 * Sends what's-new screen and button events through the tracker passed to AnalyticsHelper.
 */
class WhatsNewAnalytics @Inject constructor(
    tracker: MangoTracker
) : AnalyticsHelper(tracker) {

    fun onShowScreen() = sendSafeSingleEvent(tracker) {
        WhatsNewAnalyticEventFactory.onShowScreen()
    }

    fun onCloseButtonClicked() = sendSafeSingleEvent(tracker) {
        WhatsNewAnalyticEventFactory.onCloseScreen()
    }

    fun onContinueButtonClicked() = sendSafeSingleEvent(tracker) {
        WhatsNewAnalyticEventFactory.onContinueToOtherScreen()
    }
}
