/*
 * Builds tag manager events for the what's-new modal. One is a screen event for the "/whats-new"
 * path. Two are events under a shared category whose action is either "close" or "continue". Each
 * call creates a new event object, and nothing is cached between calls.
 */
package com.pelmebex.activities.whatsnew.analytics

import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.analytic.MangoEvent.TagManagerEvent

object WhatsNewAnalyticEventFactory {
    private const val SCREEN_NAME_WHATS_NEW = "/whats-new"
    private const val CATEGORY_WHATS_NEW = "modal-whats-new"
    private const val ACTION_CLOSE = "close"
    private const val ACTION_CONTINUE = "continue"

    /**
     * JvmStatic lets Java callers use these as static methods instead of going through INSTANCE.
     */
    @JvmStatic
    fun onShowScreen(): MangoEvent<*> {
        val analyticTrackerEventsBuilder = EventAnalytics.ScreenEventBuilder(SCREEN_NAME_WHATS_NEW)
        return TagManagerEvent(analyticTrackerEventsBuilder.create())
    }

    @JvmStatic
    fun onCloseScreen(): MangoEvent<*> {
        // The close and continue events differ only in their action string, so they stay in the
        // same category.
        val analyticTrackerEventsBuilder = EventAnalytics.EventBuilder()
            .category(CATEGORY_WHATS_NEW)
            .action(ACTION_CLOSE)
        return TagManagerEvent(analyticTrackerEventsBuilder.create())
    }

    @JvmStatic
    fun onContinueToOtherScreen(): MangoEvent<*> {
        val analyticTrackerEventsBuilder = EventAnalytics.EventBuilder()
            .category(CATEGORY_WHATS_NEW)
            .action(ACTION_CONTINUE)
        return TagManagerEvent(analyticTrackerEventsBuilder.create())
    }
}
