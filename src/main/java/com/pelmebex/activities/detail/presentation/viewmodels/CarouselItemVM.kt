/*
 * Presents one carousel entry for data binding. Garment attributes come from the wrapped
 * CarouselItem, the layout is chosen once from the add-to-bag flag, and events go through a
 * standard event manager. A tap first reports analytics according to the carousel type, then
 * pushes an item-click event. The add-to-bag button pushes its own event and sends no analytics.
 */
package com.pelmebex.activities.detail.presentation.viewmodels

import android.view.View

import com.inqbarna.adapters.TypeMarker
import com.pelmebex.activities.R
import com.pelmebex.activities.detail.analytic.ProductDetailAnalytic
import com.pelmebex.activities.detail.events.AddToBagClickedEvent
import com.pelmebex.activities.domain.events.EventManager
import com.pelmebex.activities.domain.events.event
import com.pelmebex.activities.domain.events.standardEventManager
import com.pelmebex.core.analytic.AnalyticHelpersFactory
import com.pelmebex.core.analytic.domain.GarmentAnalytic
import com.pelmebex.core.analytic.domain.defaultAnalyticsForMap
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.bindingadapter.TextDefinition
import com.pelmebex.core.presentation.viewmodel.ClickableViewAttributes
import com.pelmebex.core.presentation.viewmodel.GarmentViewAttributes
import com.pelmebex.core.presentation.viewmodel.ItemClickedEvent
import com.pelmebex.core.presentation.viewmodel.constantTypeMarker
import com.pelmebex.core.presentation.viewmodel.createAttributesFromGarmentPreview

class CarouselItemVM(
    val item: CarouselItem,
    private val analyticFactory: AnalyticHelpersFactory,
    private val isATBEnabled: Boolean
) : ClickableViewAttributes,
    GarmentViewAttributes by createAttributesFromGarmentPreview(item),
    TypeMarker by constantTypeMarker(
        if (isATBEnabled)
            R.layout.simple_carrousel_item
        else
            R.layout.simple_garment_item
    ),
    EventManager by standardEventManager() {

    /**
     * Event streams that observers subscribe to: performClick feeds the first one and
     * performAddToBagClick feeds the second.
     */
    val onClickedEvent by event<ItemClickedEvent>()
    val onAddToBagEvent by event<AddToBagClickedEvent>()

    val addToBagButtonText: TextDefinition
        get() = Simple.ResourceString(R.string.productlist_listadoProductoAnadir)

    override fun performClick(view: View) {
        // The analytic is sent before the click event is pushed, so it happens before any listener
        // reacts to the click.
        sendClickAnalytic(defaultAnalyticsForMap(item.analytics))
        pushEvent(ItemClickedEvent(item))
    }

    private fun sendClickAnalytic(eventData: GarmentAnalytic) {
        // The cast throws ClassCastException if the helper registered under this key is not a
        // ProductDetailAnalytic.
        val helper = analyticFactory.obtainAnalyticHelper("com.pelmebex.product-detail-analytic-helper") as ProductDetailAnalytic
        // This when is used as an expression, so it must cover every DetailCarouselItemType, and a
        // new enum constant won't compile until it gets a branch here. Only the recommended branch
        // leaves out the parent reference.
        return when (item.itemType) {
            DetailCarouselItemType.SimilarItem -> helper.onSimilarItemClick(item.parentRef, eventData)
            DetailCarouselItemType.CompleteLook -> helper.onCompleteYourLookItemClick(item.parentRef, eventData)
            DetailCarouselItemType.RecommendedItem -> helper.onRecommendedProductsModuleClick(eventData)
        }
    }

    /**
     * The clicked view travels with the item in the event.
     */
    fun performAddToBagClick(view: View) {
        pushEvent(AddToBagClickedEvent(item, view))
    }
}
