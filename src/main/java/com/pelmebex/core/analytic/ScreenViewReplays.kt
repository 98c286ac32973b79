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

/**
 * The replay with nothing to send; forgetting it gives itself back.
 */
internal val EMPTY_SCREEN_VIEW_REPLAY: ScreenViewReplay = object : ScreenViewReplay {
    override fun sendScreenView() = Unit

    override fun forget(): ScreenViewReplay = this
}
