/*
 * Resends a fixed list of stored events through the tracker.
 */
package com.pelmebex.core.analytic

internal class SimpleScreenViewReplay(
    private val tracker: MangoTracker,
    private val replayEvent: List<EventAnalytics>
) : ScreenViewReplay {

    override fun sendScreenView() {
        // Events go out in list order, each wrapped as a tag manager event, and an empty list
        // sends nothing.
        replayEvent.forEach { event ->
            tracker.sendEvent(MangoEvent.TagManagerEvent(event))
        }
    }

    /**
     * Forgetting returns the shared empty replay and leaves this instance unchanged.
     */
    override fun forget(): ScreenViewReplay = EMPTY_SCREEN_VIEW_REPLAY
}
