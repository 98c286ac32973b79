/*
 * Factories that return either the shared empty replay or one that resends an event through a
 * tracker.
 */
@file:JvmName("ScreenViewReplays")

package com.pelmebex.activities.core.analytic

fun emptyScreenView(): ScreenViewReplay = EMPTY_SCREEN_VIEW_REPLAY

fun fromTrackerAndEvent(tracker: MangoTracker, screenViewEvent: EventAnalytics): ScreenViewReplay = SimpleScreenViewReplay(tracker, screenViewEvent)
