/*
 * Builds tag-manager analytics events for the search menu. Each method fills an EventAnalytics
 * builder with an action, the fixed search-menu category and, where one is given, a label. It then
 * wraps the built event in a MangoEvent.TagManagerEvent. The object holds no mutable state, so the
 * methods can be called in any order.
 */
package com.pelmebex.activities.inspiration.product.discover.analytic

import com.pelmebex.activities.domain.model.GaEvent
import com.pelmebex.core.analytic.AnalyticLabelSource
import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.MangoEvent

object DiscoverAnalyticEventFactory {

    private const val ACTION_CHANGE_SHOPS = "cambio-linea"
    private const val ACTION_BACK_BUTTON = "boton-atras"
    private const val ACTION_LAST_SEEN_MODULE = "impressions-modulo-last_seen"

    /**
     * Public so that other code can reuse the same category string as these events.
     */
    const val CATEGORY_OPEN_BUSCAMENU = "buscador-menu"
    const val LIST_NAME_LAST_SEEN = "buscador:last_seen"

    /**
     * Both action and label are copied from the given GaEvent; only the category is fixed here.
     */
    fun createTapBuscamenuEvent(gaEvent: GaEvent) : MangoEvent.TagManagerEvent {
        val eventAnalytics = EventAnalytics.EventBuilder()
            .action(gaEvent.action)
            .category(CATEGORY_OPEN_BUSCAMENU)
            .label(gaEvent.label)
            .create()
        return MangoEvent.TagManagerEvent(eventAnalytics)
    }

    fun createBuscamenuShopChangeEvent(labelSource: AnalyticLabelSource): MangoEvent.TagManagerEvent {

        val eventAnalytics = EventAnalytics.EventBuilder()
            .action(ACTION_CHANGE_SHOPS)
            .category(CATEGORY_OPEN_BUSCAMENU)
            .label(labelSource.eventLabel)
            .create()
        return MangoEvent.TagManagerEvent(eventAnalytics)
    }

    /**
     * No label is set, so this event carries only an action and a category.
     */
    fun createBackButtonPressedEvent(): MangoEvent.TagManagerEvent {
        val eventAnalytics = EventAnalytics.EventBuilder()
            .action(ACTION_BACK_BUTTON)
            .category(CATEGORY_OPEN_BUSCAMENU)
            .create()
        return MangoEvent.TagManagerEvent(eventAnalytics)
    }

}
