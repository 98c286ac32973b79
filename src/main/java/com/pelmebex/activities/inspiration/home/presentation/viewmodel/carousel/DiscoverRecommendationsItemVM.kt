/*
 * View model for one garment in a discover recommendations carousel. It delegates the garment
 * display attributes, the fixed simple_garment_item layout marker and event dispatch to helper
 * objects, and adds click handling on top. A click first sends a recommendation-click analytic
 * through the tracker. It then pushes an ItemClickedEvent carrying the garment and the clicked
 * view, which observers of onClickedEvent receive.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel.carousel

import android.view.View
import com.inqbarna.adapters.TypeMarker
import com.pelmebex.activities.R
import com.pelmebex.activities.domain.events.EventManager
import com.pelmebex.activities.domain.events.event
import com.pelmebex.activities.domain.events.standardEventManager
import com.pelmebex.activities.recommendations.domain.analytics.RecommendationsAnalyticEventFactory
import com.pelmebex.core.analytic.AnalyticSourceFactories
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.sendSafeEventSequence
import com.pelmebex.core.analytic.domain.defaultAnalyticsForMap
import com.pelmebex.core.analytic.domain.getListName
import com.pelmebex.core.domain.model.garment.GarmentPreview
import com.pelmebex.core.presentation.viewmodel.ClickableViewAttributes
import com.pelmebex.core.presentation.viewmodel.GarmentViewAttributes
import com.pelmebex.core.presentation.viewmodel.ItemClickedEvent
import com.pelmebex.core.presentation.viewmodel.constantTypeMarker
import com.pelmebex.core.presentation.viewmodel.createAttributesFromGarmentPreview

class DiscoverRecommendationsItemVM(
        val item: GarmentPreview,
        private val tracker: MangoTracker
) : ClickableViewAttributes,
        GarmentViewAttributes by createAttributesFromGarmentPreview(item),
        TypeMarker by constantTypeMarker(R.layout.simple_garment_item),
        EventManager by standardEventManager() {

    /**
     * Exposes the ItemClickedEvent stream that performClick feeds through pushEvent.
     */
    val onClickedEvent by event<ItemClickedEvent>()

    override fun performClick(view: View) {
        sendClickAnalytic()
        pushEvent(ItemClickedEvent(item, view))
    }

    private fun sendClickAnalytic() {
        // Tracking data comes from the garment's own analytics map, which also supplies the list
        // name used in the label below.
        val analytic = defaultAnalyticsForMap(item.analytics)
        tracker.sendSafeEventSequence {
            // The category is fixed to "buscador-menu". For a list name of "novedades" the label
            // becomes "buscador:recomendado-novedades".
            RecommendationsAnalyticEventFactory.createClickRecommendationItem(
                    AnalyticSourceFactories.constantCategory("buscador-menu"),
                    "buscador:recomendado-${analytic.getListName()}",
                    analytic,
                    tracker.analyticEnvironment
            )
        }
    }
}
