/*
 * Builds analytics payloads for the rate-app dialog. The three click and show builders share one
 * private helper, which pairs the caller's category with a fixed action and wraps the result as a
 * tag manager event. createOpenDialogView instead builds a screen event named by its argument, and
 * RateAppAnalytic does not call it.
 */
package com.pelmebex.activities.playstore.analytics

import com.pelmebex.core.analytic.AnalyticCategorySource
import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.MangoEvent

import kotlin.jvm.JvmStatic

object RateAppAnalyticEventFactory {
    /**
     * These action strings are sent verbatim; only the action tells the three dialog events apart.
     */
    private const val SHOW_DIALOG_ACTION = "show"
    private const val LATER_ACTION = "close"
    private const val RATE_ACTION = "valorar"

    @JvmStatic
    fun createOpenDialogView(dialogName: String): EventAnalytics {
        return EventAnalytics.ScreenEventBuilder(dialogName).create()
    }

    @JvmStatic
    fun createRateAppClickEvent(categorySource: AnalyticCategorySource): MangoEvent<*> {
        return rateAppDialogEvent(categorySource, RATE_ACTION)
    }

    @JvmStatic
    fun createRateLaterClickEvent(categorySource: AnalyticCategorySource): MangoEvent<*> {
        return rateAppDialogEvent(categorySource, LATER_ACTION)
    }

    @JvmStatic
    fun createRateShowRateAppDialogEvent(categorySource: AnalyticCategorySource): MangoEvent<*> {
        return rateAppDialogEvent(categorySource, SHOW_DIALOG_ACTION)
    }

    /**
     * Example: createRateLaterClickEvent(source) yields an event whose category is
     * source.eventCategory and whose action is "close".
     */
    private fun rateAppDialogEvent(
        categorySource: AnalyticCategorySource,
        action: String
    ): MangoEvent<*> {
        val analytics = EventAnalytics.EventBuilder()
            .category(categorySource.eventCategory)
            .action(action)
            .create()
        return MangoEvent.TagManagerEvent(analytics)
    }
}
