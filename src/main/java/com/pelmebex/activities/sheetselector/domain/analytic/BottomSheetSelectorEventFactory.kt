/*
 * Builds the two tag-manager events sent when the size disclaimer is shown. The first carries both
 * a category and an action. The second passes the action constant to the builder's constructor.
 * Both are returned in that order, each wrapped as a TagManagerEvent.
 */
package com.pelmebex.activities.sheetselector.domain.analytic

import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.MangoEvent

object BottomSheetSelectorEventFactory {

    private const val CATEGORY_EVENT_ACCION_SOBRE_PRODUCTO = "accion sobre producto"
    private const val ACTION_SHOW_SIZE_DISCLAIMER = "show_disclaimer_size"

    fun getDisclaimerEvents(): List<MangoEvent<*>> {
        val prAnalytics = EventAnalytics.EventBuilder()
            .category(CATEGORY_EVENT_ACCION_SOBRE_PRODUCTO)
            .action(ACTION_SHOW_SIZE_DISCLAIMER)
            .create()

        val tmAnalytics = EventAnalytics.EventBuilder(ACTION_SHOW_SIZE_DISCLAIMER)
            .create()

        return listOf(
            MangoEvent.TagManagerEvent(prAnalytics),
            MangoEvent.TagManagerEvent(tmAnalytics)
        )
    }
}
