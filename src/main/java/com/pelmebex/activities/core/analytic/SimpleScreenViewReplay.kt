/*
 * Resends its stored event as a TagManagerEvent on every call, and forget returns the shared empty
 * replay without changing this one.
 */
package com.pelmebex.activities.core.analytic

internal class SimpleScreenViewReplay(private val tracker: MangoTracker, private val replayEvent: EventAnalytics): ScreenViewReplay {

    override fun sendScreenView() {
        tracker.sendEvent(MangoEvent.TagManagerEvent(replayEvent))
    }

    override fun forget(): ScreenViewReplay = EMPTY_SCREEN_VIEW_REPLAY

}
