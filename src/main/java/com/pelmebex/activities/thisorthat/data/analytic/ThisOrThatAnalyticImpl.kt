/*
 * Sends this-or-that analytics through the injected MangoTracker. Each method gives
 * sendSafeSingleEvent a lambda that builds the event with the factory functions, using the fixed
 * action names and label values in the companion object. Swipe events carry two labels in a
 * bundle. The tutorial events share one action and differ only in their label_1 value.
 */
package com.pelmebex.activities.thisorthat.data.analytic

import androidx.core.os.bundleOf
import com.pelmebex.activities.thisorthat.domain.analytic.ThisOrThatAnalytic
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.sendSafeSingleEvent
import javax.inject.Inject

/**
 * Responsible for sending the information Analytics.
 */
class ThisOrThatAnalyticImpl @Inject constructor(
    private val mangoTracker: MangoTracker
) : ThisOrThatAnalytic {

    /**
     * These values are sent as they stand, as event names and as parameter keys or values.
     */
    companion object {
        private const val THISORTHAT_EVENT_ACTION_GA4 = "thisorthat_instructions"
        private const val THISORTHAT_SWIPE_EVENT_ACTION_GA4 = "thisorthat_swipe"

        private const val THISORTHAT_WRONG_USAGE_EVENT_LABEL_GA4 = "show_wrong_behavior"
        private const val THISORTHAT_REMINDER_EVENT_LABEL_GA4 = "reminder"

        private const val THISORTHAT_EVENT_PARAMETER_1 = "label_1"
        private const val THISORTHAT_EVENT_PARAMETER_2 = "label_2"

    }

    /**
     * The event name is always the fixed swipe action, whatever eventAction holds; eventLabel goes
     * to label_1 and selectedSide goes to label_2.
     */
    override fun registerSwipeSelected(
        eventAction: String,
        eventLabel: String,
        selectedSide: String
    ) {
        mangoTracker.sendSafeSingleEvent {
            registerThisOrThatSwipeEventGA4(
                THISORTHAT_SWIPE_EVENT_ACTION_GA4, bundleOf(
                    THISORTHAT_EVENT_PARAMETER_1 to eventLabel,
                    THISORTHAT_EVENT_PARAMETER_2 to selectedSide
                )
            )
        }
    }

    /**
     * Uses the same action as registerTutorialReminder; only the label_1 value tells the two
     * events apart.
     */
    override fun registerTutorialShowedWrongUsage() {
        mangoTracker.sendSafeSingleEvent {
            registerThisOrThatEventGA4(
                THISORTHAT_EVENT_ACTION_GA4, THISORTHAT_EVENT_PARAMETER_1,
                THISORTHAT_WRONG_USAGE_EVENT_LABEL_GA4
            )
        }
    }

    override fun registerTutorialReminder() {
        mangoTracker.sendSafeSingleEvent {
            registerThisOrThatEventGA4(
                THISORTHAT_EVENT_ACTION_GA4, THISORTHAT_EVENT_PARAMETER_1,
                THISORTHAT_REMINDER_EVENT_LABEL_GA4
            )
        }
    }
}
