/*
 * Turns loyalty-club user actions into analytics events. Each method gives the tracker inherited
 * from AnalyticsHelper a lambda that asks LoyaltyClubEventFactory for the matching event, and
 * passes it through sendSafeSingleEvent. The class keeps no state of its own, so its methods can
 * be called in any order.
 */
package com.pelmebex.activities.client.moreoptions.analytics

import com.pelmebex.activities.presentation.bag.AnalyticsHelper
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.sendSafeSingleEvent
import javax.inject.Inject

class LoyaltyClubAnalytics @Inject constructor(
    tracker: MangoTracker
) : AnalyticsHelper(tracker) {

    fun onObtainLikesClicked() {
        // The factory call sits inside the lambda, so the event is built only if
        // sendSafeSingleEvent invokes the lambda, not before the call.
        tracker.sendSafeSingleEvent {
            LoyaltyClubEventFactory.onObtainLikesClicked()
        }
    }

    fun onAddToWalletClicked() {
        tracker.sendSafeSingleEvent {
            LoyaltyClubEventFactory.onAddToWalletClicked()
        }
    }

    fun onAddToWalletAddedSuccess() {
        tracker.sendSafeSingleEvent {
            LoyaltyClubEventFactory.onAddToWalletSuccess()
        }
    }

    /**
     * This method is spelled "Canceled", but it forwards to the factory's onAddToWalletCancelled.
     */
    fun onAddToWalletCanceled() {
        tracker.sendSafeSingleEvent {
            LoyaltyClubEventFactory.onAddToWalletCancelled()
        }
    }

    fun onAddToWalletError() {
        tracker.sendSafeSingleEvent {
            LoyaltyClubEventFactory.onAddToWalletError()
        }
    }

    fun onGooglePayNotInstalled() {
        tracker.sendSafeSingleEvent {
            LoyaltyClubEventFactory.onGooglePayNotInstalled()
        }
    }

}
