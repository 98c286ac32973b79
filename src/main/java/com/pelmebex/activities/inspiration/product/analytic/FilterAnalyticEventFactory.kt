/*
 * Factory for filter-screen analytics, where every event uses the "filtros" category. Label-driven
 * events (sort, minimum and maximum price, columns) share one helper that sets category, action
 * and a label from a label source. Some methods wrap the result in a tag manager event, while
 * onApplyFilters and the sort and price methods return the bare EventAnalytics.
 * syntheticAnalyticActionEvent returns an AnalyticActionEvent rather than a tracker event.
 */
package com.pelmebex.activities.inspiration.product.analytic

import com.pelmebex.activities.data.remote.responses.AnalyticActionEvent
import com.pelmebex.core.analytic.AnalyticLabelSource
import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.FiltersApplied
import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.analytic.withFiltersHitScope
import java.util.Locale
import kotlin.jvm.JvmStatic

object FilterAnalyticEventFactory {
    /**
     * Maps a filter kind to the action string used in synthetic action events.
     */
    enum class SynteticActionType(val action: String) {
        Color("color"),
        Size("talla")
    }

    private const val CATEGORY = "filtros"
    private const val EVENT_NAME_APPLY_FILTERS = "applyFilter"

    private const val ACTION_SUB_FAMILY_QUICK_FILTERS = "aplicar:subfamilia"

    private const val ACTION_SHOW = "show"
    private const val ACTION_REMOVE_FILTERS = "quitar-filtros"
    private const val ACTION_SORT_MODE = "orden"
    private const val ACTION_COLUMNS = "columnas"
    private const val ACTION_MIN_PRICE = "precio-minimo"
    private const val ACTION_MAX_PRICE = "precio-maximo"

    @JvmStatic
    fun createOpenFiltersEvent(): MangoEvent.TagManagerEvent {
        val event = EventAnalytics.EventBuilder()
                .category(CATEGORY)
                .action(ACTION_SHOW)
                .create()
        return MangoEvent.TagManagerEvent(event)
    }

    /**
     * Returns the bare EventAnalytics for the caller to send. The action appends the applied
     * filters' descriptor after "aplicar:", and the hit scope is filled from the same
     * FiltersApplied.
     */
    @JvmStatic
    internal fun onApplyFilters(pageLocation: String, filtersApplied: FiltersApplied): EventAnalytics {
        return EventAnalytics.EventBuilder(EVENT_NAME_APPLY_FILTERS)
                .category(CATEGORY)
                .action("aplicar:${filtersApplied.createEventActionDescriptor()}")
                .customParam("page_location", pageLocation)
                .withFiltersHitScope(filtersApplied)
                .create()
    }

    @JvmStatic
    fun subFamilySelectedFilter(label: String, prefix: String): MangoEvent<*> {
        val event = EventAnalytics.EventBuilder(EVENT_NAME_APPLY_FILTERS)
                .category(CATEGORY)
                .action(ACTION_SUB_FAMILY_QUICK_FILTERS)
                .label("$prefix:$label")
                .customParam("page_location", "filtro superior")
                .create()
        return MangoEvent.TagManagerEvent(event)
    }

    @JvmStatic
    fun onFiltersCleared() = MangoEvent.TagManagerEvent(EventAnalytics.EventBuilder()
            .category(CATEGORY)
            .action(ACTION_REMOVE_FILTERS)
            .create())

    @JvmStatic
    fun createColumnModeChangedEvent(labelSource: AnalyticLabelSource): MangoEvent<*> {
        // The column label is sent twice, once as the event label and again as the numColumn
        // custom parameter.
        val event = simpleEventBuilder(ACTION_COLUMNS, labelSource)
                .customParam("numColumn", labelSource.eventLabel).create()
        return MangoEvent.TagManagerEvent(event)
    }

    /**
     * Unlike the column event, these return the built EventAnalytics without a tag manager
     * wrapper.
     */
    @JvmStatic
    fun onSortModeChanged(labelSource: AnalyticLabelSource) = simpleEvent(ACTION_SORT_MODE, labelSource)

    @JvmStatic
    fun onPriceMinSelected(labelSource: AnalyticLabelSource) = simpleEvent(ACTION_MIN_PRICE, labelSource)

    @JvmStatic
    fun onPriceMaxSelected(labelSource: AnalyticLabelSource) = simpleEvent(ACTION_MAX_PRICE, labelSource)

    @JvmStatic
    fun syntheticAnalyticActionEvent(type: SynteticActionType, userLabel: String): AnalyticActionEvent {
        // Lowercasing uses the device's default locale, so a label of "Rojo" becomes "rojo".
        val labelName = userLabel.lowercase(Locale.getDefault())
        return AnalyticActionEvent(CATEGORY, type.action, labelName)
    }

    private fun simpleEvent(action: String, labelSource: AnalyticLabelSource): EventAnalytics {
        return simpleEventBuilder(action, labelSource).create()
    }

    private fun simpleEventBuilder(action: String, labelSource: AnalyticLabelSource): EventAnalytics.EventBuilder {
        return EventAnalytics.EventBuilder()
                .category(CATEGORY)
                .action(action)
                .label(labelSource.eventLabel)
    }

    @JvmStatic
    fun scrollQuickFilters(displacement: Int): MangoEvent<*> {
        val event = EventAnalytics.EventBuilder()
                .category(CATEGORY)
                .action("carrousel-${displacement.toDirectionDescriptor()}")
                .create()
        return MangoEvent.TagManagerEvent(event)
    }

    /**
     * A positive displacement maps to "derecha"; zero and negative values both map to "izquierda",
     * so 0 gives "carrousel-izquierda".
     */
    private fun Int.toDirectionDescriptor(): String {
        return if (this > 0) {
            "derecha"
        } else {
            "izquierda"
        }
    }
}
