/*
 * Reports card-discount screen views and actions to the tag manager through the injected tracker.
 * Screen methods send two events in sequence: first one from EventAnalytics.ScreenEventBuilder
 * with a dotted screen name, then one from ScreenViewEventBuilder with an underscored name. Action
 * methods send a single EventBuilder event. The companion holds every name, so both event styles
 * draw their strings from one place.
 */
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
     * Sends the same pair as sendScreen, but the first event also carries the register page type,
     * so the events are built inline instead of going through sendScreen.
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

    /** Subscribe screen shown (sent on every resume), paired like onPrivacyPolicyRegister. */
    fun onRegisterDiscount() = sendScreen(SCREEN_NAME_DISCOUNT_REGISTER, SCREENNAME_DISCOUNT_REGISTER)

    /** Feedback screen shown; [success] is the subscribe response's success flag. */
    fun onDiscountSuccessScreenEvent(success: Boolean) {
        // Both events carry the same flag under PARAM_SUCCESS; for example, false produces
        // success=false on each of the two events.
        tracker.sendSafeSingleEvent {
            MangoEvent.TagManagerEvent(
                EventAnalytics.ScreenEventBuilder(SCREEN_NAME_DISCOUNT_SUCCESS)
                    .customParam(PARAM_SUCCESS, success).create()
            )
        }
        tracker.sendSafeSingleEvent {
            MangoEvent.TagManagerEvent(
                ScreenViewEventBuilder(SCREENNAME_DISCOUNT_SUCCESS).customParam(PARAM_SUCCESS, success).create()
            )
        }
    }

    /**
     * Action events carry only a name, with no screen name or page type attached.
     */
    fun onSubscribeNewsletter() = sendEvent(EVENT_DISCOUNT_SUBSCRIBE_NEWSLETTER)

    fun onLogin() = sendEvent(EVENT_DISCOUNT_LOGIN)

    fun onNavigateToMain() = sendEvent(EVENT_DISCOUNT_NAVIGATE_TO_MAIN)

    /**
     * The dotted name goes to ScreenEventBuilder and the underscored one to
     * ScreenViewEventBuilder, in that order; swapping the arguments would send each name through
     * the other builder.
     */
    private fun sendScreen(screenName: String, screenViewName: String) {
        tracker.sendSafeSingleEvent {
            MangoEvent.TagManagerEvent(EventAnalytics.ScreenEventBuilder(screenName).create())
        }
        tracker.sendSafeSingleEvent {
            MangoEvent.TagManagerEvent(ScreenViewEventBuilder(screenViewName).create())
        }
    }

    private fun sendEvent(eventName: String) {
        tracker.sendSafeSingleEvent {
            MangoEvent.TagManagerEvent(EventAnalytics.EventBuilder(eventName).create())
        }
    }

    companion object {
        /**
         * SCREEN_NAME_* constants feed ScreenEventBuilder and SCREENNAME_* constants feed
         * ScreenViewEventBuilder, so keep each pair in step when renaming a screen.
         */
        const val SCREEN_NAME_DISCOUNT_PRIVACY_POLICY =
            "card-discount.politica-de-privacidad"
        const val PAGE_TYPE_REGISTER = "registro"
        const val SCREENNAME_DISCOUNT_PRIVACY_POLICY =
            "card_discount_privacy_policy"
        const val SCREEN_NAME_DISCOUNT_REGISTER = "card-discount.registro"
        const val SCREENNAME_DISCOUNT_REGISTER = "card_discount_register"
        const val SCREEN_NAME_DISCOUNT_SUCCESS = "card-discount.success"
        const val SCREENNAME_DISCOUNT_SUCCESS = "card_discount_success"
        const val PARAM_SUCCESS = "success"
        const val EVENT_DISCOUNT_SUBSCRIBE_NEWSLETTER = "card_discount_subscribe_newsletter"
        const val EVENT_DISCOUNT_LOGIN = "card_discount_login"
        const val EVENT_DISCOUNT_NAVIGATE_TO_MAIN = "card_discount_navigate_to_main"
    }
}
