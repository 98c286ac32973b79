/*
 * Reports user actions on the more-options screen to the tracker. Each public method hands the
 * tracker a lambda that builds its event through MoreOptionsAnalyticsEventFactory, so the event
 * contents stay in the factory and this class only picks the event and the send call. The screen
 * view uses the sequence send because its factory method returns a list of two events. Every click
 * method uses the single-event send with one event.
 */
package com.pelmebex.activities.client.moreoptions.analytics

import com.pelmebex.activities.presentation.bag.AnalyticsHelper
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.sendSafeEventSequence
import com.pelmebex.core.analytic.sendSafeSingleEvent
import javax.inject.Inject

/**
 * The injected tracker goes to AnalyticsHelper, and the methods below reach it through the
 * inherited tracker member, since the constructor parameter is not kept as a property here.
 */
class MoreOptionsAnalytics @Inject constructor(
    tracker: MangoTracker
) : AnalyticsHelper(tracker) {

    fun openMoreOptionsScreenView() {
        tracker.sendSafeEventSequence {
            MoreOptionsAnalyticsEventFactory.onShowMoreOptions()
        }
    }

    /**
     * Sends the view-code label, which differs from onLoyaltyClicked below, where the plain
     * loyalty label is sent.
     */
    fun onLoyaltyClubClicked() {
        tracker.sendSafeSingleEvent { MoreOptionsAnalyticsEventFactory.onLoyaltyClubClicked() }
    }

    fun onMyAccountClicked() {
        tracker.sendSafeSingleEvent { MoreOptionsAnalyticsEventFactory.onMyAccountClickOption() }
    }

    fun onLoginClicked() {
        tracker.sendSafeSingleEvent { MoreOptionsAnalyticsEventFactory.onLoginClickOption() }

    }

    fun onStoresClicked() {
        tracker.sendSafeSingleEvent { MoreOptionsAnalyticsEventFactory.onStoresClickOption() }
    }

    fun onCountriesClicked() {
        tracker.sendSafeSingleEvent { MoreOptionsAnalyticsEventFactory.onCountryClickOption() }
    }

    fun onLoyaltyClicked() {
        tracker.sendSafeSingleEvent { MoreOptionsAnalyticsEventFactory.onLoyaltyClickOption() }

    }

    fun onPrivacyPolicyClick() {
        tracker.sendSafeSingleEvent { MoreOptionsAnalyticsEventFactory.onPrivacyPolicyClickOption() }
    }

    fun onInboxClicked() {
        tracker.sendSafeSingleEvent { MoreOptionsAnalyticsEventFactory.onInboxClickOption() }
    }

    fun onHelpClicked() {
        tracker.sendSafeSingleEvent { MoreOptionsAnalyticsEventFactory.onHelpClickOption() }

    }

    fun onMyPurchasesClicked() {
        tracker.sendSafeSingleEvent { MoreOptionsAnalyticsEventFactory.onMyPurchasesClickOption() }

    }

}
