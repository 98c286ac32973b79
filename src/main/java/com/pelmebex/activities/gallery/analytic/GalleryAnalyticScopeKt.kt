/*
 * Builds two screen-view events for a gallery screen, sends each to the tracker at once, and
 * returns a replay built from both.
 */
@file:JvmName("GalleryAnalyticScopeKt")

package com.pelmebex.activities.gallery.analytic

import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.ScreenViewEventBuilder
import com.pelmebex.core.analytic.ScreenViewReplay
import com.pelmebex.core.analytic.ScreenViewReplays
import com.pelmebex.core.analytic.sendSafeSingleEvent

private const val SCREEN_NAME_PLP = "plp"
private const val PAGE_TYPE_LIST = "listado"
private const val DIMMENSION_LIST_TYPE = "list_type"

/**
 * Example: screenName "home" and listType "x" give a "home" event with page type "listado" and a
 * "plp" event, and both carry list_type=x.
 */
fun MangoTracker.createGalleryScreenViewAnalytic(screenName: String, listType: String): ScreenViewReplay {
    val screenEvent = EventAnalytics.ScreenEventBuilder(screenName)
        .pageType(PAGE_TYPE_LIST)
        .customParam(DIMMENSION_LIST_TYPE, listType)
        .create()

    val plpScreenEvent = ScreenViewEventBuilder(SCREEN_NAME_PLP)
        .customParam(DIMMENSION_LIST_TYPE, listType)
        .create()

    val events = listOf(screenEvent, plpScreenEvent)

    // The two events are sent in separate calls, in this order, before the replay is built from
    // the same list.
    sendSafeSingleEvent { MangoEvent.TagManagerEvent(screenEvent) }
    sendSafeSingleEvent { MangoEvent.TagManagerEvent(plpScreenEvent) }

    return ScreenViewReplays.fromTrackerAndEvent(this, events)
}
