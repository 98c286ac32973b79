package com.pelmebex.activities.client.discount.analytic

import com.pelmebex.activities.presentation.bag.AnalyticsHelper
import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.ScreenViewEventBuilder
import com.pelmebex.core.analytic.sendSafeSingleEvent

import dagger.Reusable

import javax.inject.Inject

@Reusable
class DiscountAnalytics @Inject constructor(tracker: MangoTracker) :
    AnalyticsHelper(tracker) {

    /**
     * Sends two separate events for the same screen: a screen event tagged with the register page
     * type, and a screen view under a different name.
     */
    fun onPrivacyPolicyRegister() {
        tracker.sendSafeSingleEvent {
            MangoEvent.TagManagerEvent(
                EventAnalytics.ScreenEventBuilder(SCREEN_NAME_DISCOUNT_PRIVACY_POLICY)
                    .pageType(PAGE_TYPE_REGISTER).create()
            )
        }
        tracker.sendSafeSingleEvent {
            MangoEvent.TagManagerEvent(
                ScreenViewEventBuilder(SCREENNAME_DISCOUNT_PRIVACY_POLICY).create()
            )
        }
    }

    companion object {
        /**
         * The two screen names use different formats; keep each paired with the builder that sends
         * it.
         */
        const val SCREEN_NAME_DISCOUNT_PRIVACY_POLICY =
            "card-discount.politica-de-privacidad"
        const val PAGE_TYPE_REGISTER = "registro"
        const val SCREENNAME_DISCOUNT_PRIVACY_POLICY =
            "card_discount_privacy_policy"
    }
}
