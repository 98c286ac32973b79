/*
 * Turns each interaction with the total and partial out-of-stock dialogs into a tag manager
 * analytics event. Every callback passes an event name and an action value to sendEvent, which
 * builds the event and hands it to the tracker through sendSafeSingleEvent. Total out-of-stock
 * callbacks report under stock_total_error, partial ones under stock_partial_error, so the same
 * action value can appear under both. The class keeps no state besides the tracker.
 */
package com.pelmebex.activities.checkout.bag.analytic

import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.sendSafeSingleEvent

class OutOfStockAnalyticsImpl(
    private val tracker: MangoTracker,
) : OutOfStockAnalytics {

    companion object {
        /**
         * The single custom parameter key every event carries; only its value changes per
         * interaction.
         */
        private const val PARAMETER_NAME = "action"
        private const val PARAMETER_VALUE_STOCK_TOTAL_SHOW = "show"
        private const val PARAMETER_VALUE_STOCK_TOTAL_CLICK_CTA = "click_CTA"
        private const val PARAMETER_VALUE_STOCK_TOTAL_SCREEN_SCREEN = "click_screen"

        /**
         * Same value as the total "show" action, so only the event name tells the two dialogs
         * apart.
         */
        private const val PARAMETER_VALUE_STOCK_PARTIAL_SHOW = "show"
        private const val PARAMETER_VALUE_STOCK_PARTIAL_CLICK_BEGIN = "click_beginCheckout"
        private const val PARAMETER_VALUE_STOCK_PARTIAL_CLICK_RETURN = "click_returnBag"

        private const val EVENT_STOCK_TOTAL_NAME = "stock_total_error"
        private const val EVENT_STOCK_PARTIAL_NAME = "stock_partial_error"
    }

    /**
     * Builds an event with one custom parameter and wraps it in a TagManagerEvent inside the
     * lambda given to sendSafeSingleEvent; for example, onPartialOutOfStockReturnToBag sends
     * stock_partial_error with action=click_returnBag.
     */
    private fun sendEvent(eventName: String, parameterValue: String) {
        val analytics = EventAnalytics.EventBuilder(eventName)
            .customParam(PARAMETER_NAME, parameterValue)
            .create()
        tracker.sendSafeSingleEvent {
            MangoEvent.TagManagerEvent(
                analytics
            )
        }
    }

    // Out of Stock total
    override fun onOutOfStockDialogShow() {
        sendEvent(EVENT_STOCK_TOTAL_NAME, PARAMETER_VALUE_STOCK_TOTAL_SHOW)
    }

    override fun onOutOfStockDialogClickCTA() {
        sendEvent(EVENT_STOCK_TOTAL_NAME, PARAMETER_VALUE_STOCK_TOTAL_CLICK_CTA)
    }

    override fun onOutOfStockDialogDismiss() {
        // A dismiss is reported with the action value click_screen.
        sendEvent(EVENT_STOCK_TOTAL_NAME, PARAMETER_VALUE_STOCK_TOTAL_SCREEN_SCREEN)
    }
    // Out of Stock total end

    // Out of Stock partial
    override fun onPartialOutOfStockDialogShow() {
        sendEvent(EVENT_STOCK_PARTIAL_NAME, PARAMETER_VALUE_STOCK_PARTIAL_SHOW)
    }

    override fun onPartialOutOfStockBeginCheckout() {
        sendEvent(EVENT_STOCK_PARTIAL_NAME, PARAMETER_VALUE_STOCK_PARTIAL_CLICK_BEGIN)
    }

    override fun onPartialOutOfStockReturnToBag() {
        sendEvent(EVENT_STOCK_PARTIAL_NAME, PARAMETER_VALUE_STOCK_PARTIAL_CLICK_RETURN)
    }
    // Out of Stock partial end
}
