/*
 * Reports the match what's-new screen to analytics, with one method each for the screen being
 * shown, continue and close. Each method gives MangoTracker's sendSafeEventSequence a list of two
 * events, one GA4 and one UA, built from the same constants. The class keeps no state, so the
 * methods can be called in any order and any number of times.
 */
package com.pelmebex.activities.match.data.analytic

import androidx.core.os.bundleOf
import com.pelmebex.activities.match.domain.analytic.WhatsNewMatchAnalytic
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.sendSafeEventSequence
import javax.inject.Inject

internal class WhatsNewMatchAnalyticImpl @Inject constructor(
    private val mangoTracker: MangoTracker
) : WhatsNewMatchAnalytic {


    private companion object {
        /**
         * Used as both screen class and screen name in the view event, and as the UA category in
         * every event.
         */
        private const val VALUE_CATEGORY = "whatsnew"

        private const val EVENT_NAME_SCREEN_VIEW = "screen_view"
        private const val GA4_EVENT_NAME_CONTINUE = "whatsnew_continue"
        private const val GA4_EVENT_NAME_CLOSE = "whatsnew_close"

        private const val PARAMETER_SCREEN_CLASS = "screen_class"
        private const val PARAMETER_SCREEN_NAME = "screen_name"

        private const val ACTION_CLOSE = "close"
        private const val ACTION_CONTINUE = "continue"
    }

    /**
     * The GA4 side uses the generic screen_view event with screen parameters, while the UA side
     * records a screen view instead of an action.
     */
    override fun registerWhatsNewViewed() {
        mangoTracker.sendSafeEventSequence {
            listOf(
                registerEventGA4(
                    EVENT_NAME_SCREEN_VIEW,
                    bundleOf(
                        PARAMETER_SCREEN_CLASS to VALUE_CATEGORY,
                        PARAMETER_SCREEN_NAME to VALUE_CATEGORY
                    )
                ),
                registerScreenViewEventUA(VALUE_CATEGORY)
            )
        }
    }

    /**
     * Continue and close differ only in the GA4 event name and the UA action.
     */
    override fun registerContinueEvent() {
        mangoTracker.sendSafeEventSequence {
            listOf(
                registerEventGA4(GA4_EVENT_NAME_CONTINUE),
                registerMatchEventUA(category = VALUE_CATEGORY, action = ACTION_CONTINUE)
            )
        }
    }

    override fun registerCloseEvent() {
        mangoTracker.sendSafeEventSequence {
            listOf(
                registerEventGA4(GA4_EVENT_NAME_CLOSE),
                registerMatchEventUA(category = VALUE_CATEGORY, action = ACTION_CLOSE)
            )
        }
    }
}
