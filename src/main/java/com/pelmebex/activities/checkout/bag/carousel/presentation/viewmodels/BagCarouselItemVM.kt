/*
 * View model for one bag carousel card, built by delegation. Display attributes come from the
 * item's garment preview, the type marker is fixed to item_bag_carousel, and event dispatch comes
 * from standardEventManager. Layout click handlers push events to observers of onItemClickEvent
 * and onAddToBagClickedEvent, and item clicks also send a click analytic chosen by item type.
 */
package com.pelmebex.activities.checkout.bag.carousel.presentation.viewmodels

import android.view.View

import com.inqbarna.adapters.TypeMarker
import com.pelmebex.activities.R
import com.pelmebex.activities.checkout.bag.analytic.BagAnalytics
import com.pelmebex.activities.domain.events.EventManager
import com.pelmebex.activities.domain.events.event
import com.pelmebex.activities.domain.events.standardEventManager
import com.pelmebex.core.analytic.AnalyticHelpersFactory
import com.pelmebex.core.analytic.domain.defaultAnalyticsForMap
import com.pelmebex.core.analytic.domain.GarmentAnalytic
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.bindingadapter.TextDefinition
import com.pelmebex.core.presentation.viewmodel.GarmentViewAttributes
import com.pelmebex.core.presentation.viewmodel.createAttributesFromGarmentPreview
import com.pelmebex.core.presentation.viewmodel.constantTypeMarker

class BagCarouselItemVM(val item: BagCarouselItem,
                                 private val analyticFactory: AnalyticHelpersFactory) :
        GarmentViewAttributes by createAttributesFromGarmentPreview(item),
        TypeMarker by constantTypeMarker(R.layout.item_bag_carousel),
        EventManager by standardEventManager() {

    class AddToBagClickedEvent(val view: View,
                               val garment : BagCarouselItem)

    /**
     * Data class, so two events with the same view and garment are equal, unlike
     * AddToBagClickedEvent, which compares by identity.
     */
    data class ItemClickedEvent(val view: View,
                                val garment: BagCarouselItem)

    val onAddToBagClickedEvent by event<AddToBagClickedEvent>()

    val onItemClickEvent by event<ItemClickedEvent>()

    fun getAddToBagText(): TextDefinition {
        return Simple.ResourceString(R.string.shoppingbag_toShoppingBagFromWishlist)
    }

    private fun sendClickAnalytic(eventData: GarmentAnalytic) {
        // Looks up the helper by key on each call and casts it, so a helper of another type throws
        // ClassCastException; AvailableLikesItem matches no branch and sends nothing.
        val analytics = analyticFactory.obtainAnalyticHelper("com.pelmebex.bag-analytics-key") as BagAnalytics
        return when (val itemType = item.itemType) {
            BagCarouselItemType.FavouritesItem ->
                analytics.onFavouriteProductItemClick(eventData = eventData)
            BagCarouselItemType.RecommendedItem ->
                analytics.onRecommendedProductItemClick(eventData = eventData)
            BagCarouselItemType.EmptyBagRecommendedItem ->
                analytics.onEmptyBagRecommendedProductItemClick(eventData = eventData)
            else -> {
            }
        }
    }

    /**
     * Only pushes the event; no analytic is sent for add-to-bag here.
     */
    fun onAddToBagClick(view: View) {
        pushEvent(AddToBagClickedEvent(view, item))
    }

    fun onItemClick(view: View) {
        // The click analytic is sent before observers receive the event.
        sendClickAnalytic(defaultAnalyticsForMap(item.analytics))
        pushEvent(ItemClickedEvent(view, item))
    }
}
