/*
 * Turns a bottom sheet state change into a tag manager event, using the state string as the event
 * label.
 */
package com.pelmebex.activities.detail.analytic

import com.pelmebex.core.analytic.AnalyticCategorySource
import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.MangoEvent

object BottomSheetEventFactory {
    fun createStateSheetEvent(
            categorySource: AnalyticCategorySource,
            action: String,
            state: String
    ): MangoEvent<*> {
        // The builder's create() result is wrapped, so callers get a MangoEvent rather than the
        // raw built event.
        return EventAnalytics.EventBuilder()
                .category(categorySource.eventCategory)
                .action(action)
                .label(state)
                .create()
                .let {
                    MangoEvent.TagManagerEvent(it)
                }
    }
}
