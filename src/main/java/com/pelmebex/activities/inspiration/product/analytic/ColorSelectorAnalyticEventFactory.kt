/*
 * Builds tag manager analytic events for a color selector: opening it, dismissing it and changing
 * the color. All three use the same "cambio de color" action and take their category from the
 * caller's category source. They differ only in the label, which is fixed for open and close and
 * comes from a label source for a color change.
 */
package com.pelmebex.activities.inspiration.product.analytic

import com.pelmebex.core.analytic.AnalyticCategorySource
import com.pelmebex.core.analytic.AnalyticLabelSource
import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.MangoEvent
import kotlin.jvm.JvmStatic

object ColorSelectorAnalyticEventFactory {
    private const val ACTION = "cambio de color"
    private const val LABEL_ON_OPEN = "show"
    private const val LABEL_ON_DISMISS = "close"

    @JvmStatic
    fun createSelectorOpenEvent(categorySource: AnalyticCategorySource): MangoEvent<*> {
        val analyticEvent = EventAnalytics.EventBuilder()
                .category(categorySource.eventCategory)
                .action(ACTION)
                .label(LABEL_ON_OPEN)
                .create()
        return MangoEvent.TagManagerEvent(analyticEvent)
    }

    @JvmStatic
    fun createSelectorDismissEvent(categorySource: AnalyticCategorySource): MangoEvent<*> {
        val analyticEvent = EventAnalytics.EventBuilder()
                .category(categorySource.eventCategory)
                .action(ACTION)
                .label(LABEL_ON_DISMISS)
                .create()
        return MangoEvent.TagManagerEvent(analyticEvent)
    }

    /**
     * The extra hook receives the builder after category, action and label are set. The builder it
     * returns is the one that gets created, so it can add fields or override those values. The
     * default returns the builder unchanged.
     */
    @JvmStatic
    fun createColorUpdatedEvent(
            categorySource: AnalyticCategorySource,
            labelSource: AnalyticLabelSource,
            extra: (EventAnalytics.EventBuilder) -> EventAnalytics.EventBuilder = { it }
    ): MangoEvent<*> {
        val analyticEvent = extra.invoke(
                EventAnalytics.EventBuilder()
                .category(categorySource.eventCategory)
                .action(ACTION)
                .label(labelSource.eventLabel)
        ).create()
        return MangoEvent.TagManagerEvent(analyticEvent)
    }
}
