/*
 * Builds the analytics events for the favourites screen: adding and removing a garment,
 * impressions of a favourites list, and clicks on a favourite item. Each entry point fills an
 * EventAnalytics.EventBuilder with a category, an action and a label, attaches an ecommerce
 * product list where relevant, and wraps the result in a MangoEvent.TagManagerEvent. Impressions
 * and clicks share the private createEcommerceEvent helper, while the add event uses
 * createEcommerce. The object holds only constants, so calls can come in any order.
 */
package com.pelmebex.activities.favourites.analytics

import com.pelmebex.core.analytic.AnalyticCategorySource
import com.pelmebex.core.analytic.AnalyticEnvironment
import com.pelmebex.core.analytic.AnalyticLabelSource
import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.analytic.withLooksHitScope
import com.pelmebex.core.analytic.domain.GarmentAnalytic
import com.pelmebex.core.analytic.domain.itemId
import com.pelmebex.core.analytic.util.copyToSelectItemEvent
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import kotlin.jvm.JvmStatic

/**
 * Event lists:
 *
 * - click to a product action name: 'click-favorite'
 * - impressions of products to the favourite screen: 'impressions-favorites'
 *
 */
object FavouriteAnalyticEventsFactory {
    private const val ACTION_CLICK = "click-favorite"
    private const val ACTION_IMPRESSION = "impressions-favorites"
    /**
     * Only createEcommerce uses this list name; impressions and clicks take the caller's listName
     * instead.
     */
    private const val ITEM_LIST_NAME = "favoritos"
    private const val ACTION_ADD_FAVOURITE = "anadir a favoritos"
    private const val ACTION_REMOVE_FAVOURITE = "eliminar de favoritos"

    @JvmStatic
    fun onAddToFavourites(categorySource: AnalyticCategorySource,
                          labelSource: AnalyticLabelSource,
                          garment: ExtendedGarment,
                          analyticEnvironment: AnalyticEnvironment): MangoEvent<*> {
        // The ADD_TO_WISHLIST action goes with a single-product list from createEcommerce, and the
        // label comes from the label source rather than from the garment.
        val builder = EventAnalytics.EventBuilder(EventAnalytics.EcommerceAction.ADD_TO_WISHLIST)
                .category(categorySource.eventCategory)
                .action(ACTION_ADD_FAVOURITE)
                .label(labelSource.eventLabel)
                .ecommerce(createEcommerce(garment, analyticEnvironment))
                .withLooksHitScope {
                    // The look id of the garment's clothing reference is set only in the looks hit
                    // scope of this event.
                    setLookId(garment.clothingRef.lookId)
                }
        return MangoEvent.TagManagerEvent(builder.create())
    }

    /**
     * Wraps exactly one garment, with the user's currency, in a product list named ITEM_LIST_NAME.
     */
    @JvmStatic
    fun createEcommerce(
        garment: ExtendedGarment,
        analyticEnvironment: AnalyticEnvironment
    ): EventAnalytics.EcommerceBuilder =
        EventAnalytics.EcommerceBuilder()
            .startProductList(ITEM_LIST_NAME)
            .addProduct(garment, analyticEnvironment.userCurrency)
            .end()

    @JvmStatic
    fun createRemoveFromFavouritesEvent(
        categorySource: AnalyticCategorySource,
        labelSource: AnalyticLabelSource,
        extra: EventAnalytics.EventBuilder.() -> EventAnalytics.EventBuilder = { this }
    ): MangoEvent<*> {
        // This builder gets no ecommerce action or product list, unlike the add event. The extra
        // block runs after the label and before create, so callers can add fields, and the default
        // returns the builder unchanged.
        val analyticsEvent = EventAnalytics.EventBuilder()
            .category(categorySource.eventCategory)
            .action(ACTION_REMOVE_FAVOURITE)
            .label(labelSource.eventLabel)
            .extra()
            .create()
        return MangoEvent.TagManagerEvent(analyticsEvent)
    }

    /**
     * Sends all of analyticsProducts in one impression event, and eventName keeps its default, so
     * the label is the empty string.
     */
    @JvmStatic
    fun createFavouritesImpression(
            category: String,
            listName: String,
            analyticsProducts: List<GarmentAnalytic>,
            analyticEnvironment: AnalyticEnvironment
    ): MangoEvent<*> =
        createEcommerceEvent(
            ecommerceAction = EventAnalytics.EcommerceAction.PRODUCT_IMPRESSIONS_LIST,
            categoryName = category,
            actionName = ACTION_IMPRESSION,
            garmentData = analyticsProducts,
            userCurrency = analyticEnvironment.userCurrency,
            listName = listName)

    @JvmStatic
    fun createFavouriteItemClick(
            category: String,
            listName: String,
            garmentData: GarmentAnalytic,
            analyticEnvironment: AnalyticEnvironment): List<MangoEvent<*>> {
        // Returns two events in order: first the product-click event, labelled with the garment's
        // item id, then an event derived from that first event's payload.
        val events = ArrayList<MangoEvent<*>>()
        val ga4Event = createEcommerceEvent(
                ecommerceAction = EventAnalytics.EcommerceAction.PRODUCT_CLICK,
                categoryName = category,
                actionName = ACTION_CLICK,
                eventName = garmentData.itemId,
                garmentData = listOf(garmentData),
                userCurrency = analyticEnvironment.userCurrency,
                listName = listName)
        events += ga4Event
        // This needs ga4Event to be built already, because copyToSelectItemEvent reads its
        // payload.
        events += MangoEvent.TagManagerEvent(ga4Event.payload.copyToSelectItemEvent())
        return events
    }

    /**
     * Used by the impression and click events: it builds one product list named listName from
     * garmentData in userCurrency, and eventName becomes the label.
     */
    private fun createEcommerceEvent(
            ecommerceAction: EventAnalytics.EcommerceAction,
            categoryName: String,
            actionName: String,
            eventName: String = "",
            listName: String,
            garmentData: List<GarmentAnalytic>,
            userCurrency: String
    ): MangoEvent.TagManagerEvent {
        val event = EventAnalytics.EventBuilder(ecommerceAction)
                .category(categoryName)
                .action(actionName)
                .label(eventName)
                .ecommerce(EventAnalytics.EcommerceBuilder()
                        .startProductList(listName)
                        .addAnalyticProducts(garmentData, userCurrency)
                        .end())
                .create()
        return MangoEvent.TagManagerEvent(event)
    }

}
