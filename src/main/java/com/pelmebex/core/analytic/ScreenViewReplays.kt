package com.pelmebex.core.analytic

object ScreenViewReplays {
    @JvmStatic
    fun emptyScreenView() : ScreenViewReplay {
        // Returns one shared instance rather than a new object on each call.
        return EMPTY_SCREEN_VIEW_REPLAY
    }

    @JvmStatic
    fun fromTrackerAndEvent(tracker: MangoTracker, screenViewEvent: List<EventAnalytics>) : ScreenViewReplay = SimpleScreenViewReplay(tracker, screenViewEvent)
}
