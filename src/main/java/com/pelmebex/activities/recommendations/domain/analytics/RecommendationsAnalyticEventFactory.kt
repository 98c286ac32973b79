/*
 * Builds Tag Manager analytics events for recommendation modules: list impressions, product clicks
 * and add-to-bag. Each public function fills an EventAnalytics.EventBuilder with a category, an
 * action and an ecommerce product list named by the caller, then wraps the built event in
 * MangoEvent.TagManagerEvent. Every click builder goes through createProductClickEvent, which
 * turns one click into two events. Impression builders return one event, and the product detail
 * functions use a fixed category where the others read it from an AnalyticCategorySource.
 */
package com.pelmebex.activities.recommendations.domain.analytics

import com.pelmebex.core.analytic.AnalyticCategorySource
import com.pelmebex.core.analytic.AnalyticEnvironment
import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.analytic.domain.GarmentAnalytic
import com.pelmebex.core.analytic.domain.getItemId
import com.pelmebex.core.analytic.util.copyToSelectItemEvent
import com.pelmebex.core.analytic.withAddToCartHitScope
import com.pelmebex.core.analytic.withLooksHitScope
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.domain.model.garment.copyWithStockAnalytic
import com.pelmebex.core.domain.model.garment.impl.getSelectedSize

object RecommendationsAnalyticEventFactory {
    /**
     * Impression builders share one action string and click builders share another, so events
     * differ only by category, label and product list.
     */
    private const val ACTION_MODULE_IMPRESSION = "impressions-modulo-recomendacion"
    private const val ACTION_ADD_TO_BAG = "anadir a bolsa"
    private const val ACTION_MODULE_CLICK = "click-modulo-recomendacion"

    /**
     * Only the add-to-bag event sets this label.
     */
    private const val LABEL_ADD = "add"

    /** Category of the product detail recommendations module events. */
    private const val CATEGORY_PDP = "ficha"

    /**
     * Labels the click with the garment's item id, whereas createClickRecommendationItem keeps the
     * default empty label; action and product list are otherwise the same.
     */
    @JvmStatic
    fun createClickShoppingBagRecommendationItem(
        categorySource: AnalyticCategorySource,
        listName: String,
        garmentData: GarmentAnalytic,
        analyticEnvironment: AnalyticEnvironment
    ): List<MangoEvent<*>> {

        return createProductClickEvent(
            categorySource.eventCategory,
            label = garmentData.getItemId(),
            listName = listName,
            garmentData = garmentData,
            analyticEnvironment = analyticEnvironment
        )
    }

    /**
     * Reports every product in analyticsProducts inside one impression event under listName,
     * priced in the user's currency.
     */
    @JvmStatic
    fun createShoppingBagRecommendationsImpression(
        categorySource: AnalyticCategorySource,
        listName: String,
        analyticsProducts: List<GarmentAnalytic>,
        analyticEnvironment: AnalyticEnvironment
    ): MangoEvent<*> {
        val analytics = EventAnalytics.EventBuilder(EventAnalytics.EcommerceAction.PRODUCT_IMPRESSIONS_LIST)
                .category(categorySource.eventCategory)
                .action(ACTION_MODULE_IMPRESSION)
                .ecommerce(
                    EventAnalytics.EcommerceBuilder()
                        .startProductList(listName)
                        .addAnalyticProducts(analyticsProducts, analyticEnvironment.userCurrency)
                        .end()
                ).create()

        return MangoEvent.TagManagerEvent(analytics)
    }

    /**
     * Returns a list holding exactly one add-to-cart event.
     */
    @JvmStatic
    fun createAddRecommendedItemToCart(
        categorySource: AnalyticCategorySource,
        listName: String,
        garment: ExtendedGarment,
        analyticEnvironment: AnalyticEnvironment,
        pageLocation: String
    ): List<MangoEvent<*>> {
        // The product entry, look id and selected size are read from this stock-analytic copy,
        // while the ecommerce value below reads the price from the original garment.
        val garmentToParse = garment.copyWithStockAnalytic()
        val events = mutableListOf<MangoEvent<*>>()
        // The event value uses currencyISO, while the product entry is priced with userCurrency;
        // both come from the same analyticEnvironment.
        val addToCartAnalytic = EventAnalytics.EventBuilder(EventAnalytics.EcommerceAction.ADD_TO_CART)
            .category(categorySource.eventCategory)
            .action(ACTION_ADD_TO_BAG)
            .label(LABEL_ADD)
            .ecommerceValue(garment.findPrice().actualPrice)
            .ecommerceCurrency(analyticEnvironment.currencyISO)
            .ecommerce(
                EventAnalytics.EcommerceBuilder()
                    .startProductList(listName)
                    .addProduct(garmentToParse, analyticEnvironment.userCurrency)
                    .end()
            )
            .withLooksHitScope {  setLookId(value = garmentToParse.clothingRef.lookId)}
            .withAddToCartHitScope {
                // Page location is recorded together with the size selected on the copied garment,
                // inside the add-to-cart hit scope.
                setPageLocation(value = pageLocation, size = garmentToParse.getSelectedSize())
            }
            .create()
        events.add(MangoEvent.TagManagerEvent(addToCartAnalytic))
        return events
    }

    /**
     * Same click as the shopping-bag variant but without a label, so the empty default label is
     * sent.
     */
    @JvmStatic
    fun createClickRecommendationItem(
        categorySource: AnalyticCategorySource,
        listName: String,
        garmentData: GarmentAnalytic,
        analyticEnvironment: AnalyticEnvironment
    ): List<MangoEvent<*>> {
        return createProductClickEvent(
            categorySource.eventCategory,
            listName = listName,
            garmentData = garmentData,
            analyticEnvironment = analyticEnvironment
        )
    }

    /**
     * Defaults supply the module-click action and an empty label; among the callers, only the
     * shopping-bag click overrides the label and none overrides the action.
     */
    private fun createProductClickEvent(
        category: String,
        action: String = ACTION_MODULE_CLICK,
        label: String = "",
        listName: String,
        garmentData: GarmentAnalytic,
        analyticEnvironment: AnalyticEnvironment
    ): List<MangoEvent<*>> {
        val events = ArrayList<MangoEvent<*>>()

        val productClick = EventAnalytics.EventBuilder(EventAnalytics.EcommerceAction.PRODUCT_CLICK)
            .category(category)
            .action(action)
            .label(label)
            .ecommerce(
                EventAnalytics.EcommerceBuilder()
                    .startProductList(listName)
                    .addProduct(garmentData, analyticEnvironment.userCurrency)
                    .end()
            ).create()

        // Product click is also sent as a select-item event
        events.add(MangoEvent.TagManagerEvent(productClick))
        // Added after the original, so the returned list always holds two events, product click
        // first, then its select-item copy.
        events.add(MangoEvent.TagManagerEvent(productClick.copyToSelectItemEvent()))

        return events
    }

    /**
     * Takes a single garment instead of a list, so each call yields an impression event for one
     * product.
     */
    @JvmStatic
    fun createScrollRecommendationsImpression(
        categorySource: AnalyticCategorySource,
        listName: String,
        analyticsProducts: GarmentAnalytic,
        analyticEnvironment: AnalyticEnvironment
    ): MangoEvent<*> {
        val analytics = EventAnalytics.EventBuilder(EventAnalytics.EcommerceAction.PRODUCT_IMPRESSIONS_LIST)
                .category(categorySource.eventCategory)
                .action(ACTION_MODULE_IMPRESSION)
                .ecommerce(
                    EventAnalytics.EcommerceBuilder()
                        .startProductList(listName)
                        .addProduct(analyticsProducts, analyticEnvironment.userCurrency)
                        .end()
                ).create()

        return MangoEvent.TagManagerEvent(analytics)
    }

    /** The product detail recommendations module was shown: one impression for the whole list. */
    @JvmStatic
    fun createPDPRecommendationsModuleLoaded(
        name: String,
        products: List<GarmentAnalytic>,
        environment: AnalyticEnvironment
    ): MangoEvent<*> {
        // Uses the fixed product detail category instead of a category source, and the caller's
        // name becomes the product list name.
        val analytics = EventAnalytics.EventBuilder(EventAnalytics.EcommerceAction.PRODUCT_IMPRESSIONS_LIST)
                .category(CATEGORY_PDP)
                .action(ACTION_MODULE_IMPRESSION)
                .ecommerce(
                    EventAnalytics.EcommerceBuilder()
                        .startProductList(name)
                        .addAnalyticProducts(products, environment.userCurrency)
                        .end()
                ).create()

        return MangoEvent.TagManagerEvent(analytics)
    }

    /** A product of the product detail recommendations module was clicked. */
    @JvmStatic
    fun createClickPDPRecommendationsModule(
        name: String,
        product: GarmentAnalytic,
        environment: AnalyticEnvironment
    ): List<MangoEvent<*>> = createProductClickEvent(
        CATEGORY_PDP,
        listName = name,
        garmentData = product,
        analyticEnvironment = environment
    )
}
