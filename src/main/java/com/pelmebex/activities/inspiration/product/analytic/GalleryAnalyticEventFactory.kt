package com.pelmebex.activities.inspiration.product.analytic

import com.pelmebex.core.analytic.AnalyticCategorySource
import com.pelmebex.core.analytic.AnalyticEnvironment
import com.pelmebex.core.analytic.AnalyticLabelSource
import com.pelmebex.core.analytic.AnalyticSourceFactories
import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.analytic.criteo.CriteoEventFactory
import com.pelmebex.core.analytic.domain.GarmentAnalytic
import com.pelmebex.core.analytic.domain.getItemId
import com.pelmebex.core.analytic.domain.getListName
import com.pelmebex.core.analytic.serverside.GTMServerSideNakedPayload
import com.pelmebex.core.analytic.util.copyToSelectItemEvent
import com.pelmebex.core.analytic.withLooksHitScope
import com.pelmebex.core.domain.model.garment.Garment

/**
 * Every factory here returns MangoEvent values for a tracker to process; none of them send
 * anything.
 */
object GalleryAnalyticEventFactory {

    /**
     * Default action for product clicks when the caller passes none.
     */
    private const val ACTION_GO_TO_CLOTHING = "acceder a prenda"

    /**
     * Creates a "photo slide" event for listing garments
     *
     * @param labelSource label source for the event
     * @param extra any additional properties to add to the event
     *
     * @return the event
     */
    @JvmStatic
    fun onGarmentImageSwipe(
        labelSource: AnalyticLabelSource,
        extra: (EventAnalytics.EventBuilder) -> EventAnalytics.BaseBuilder<*> = { it }
    ): MangoEvent<*> = EventAnalytics.EventBuilder()
        .category("listado de prendas")
        .action("cambio de foto")
        .label(labelSource.eventLabel)
        .let(extra)
        .create()
        .let { MangoEvent.TagManagerEvent(it) }

    /**
     * Creates ecommerce 'enhanced tracking' events for products clicks.
     *
     * @param categorySource the category source for the event
     * @param garment the product to get necessary data from
     * @param analyticEnvironment environment that describes the application
     * @param labelSource the event label to use for this event
     * @param lookId the look the product belongs to, if any
     *
     * @return the events to be processed by a tracker.
     */
    @JvmStatic
    fun createProductClickEvent(
        categorySource: AnalyticCategorySource,
        garment: Garment,
        analyticEnvironment: AnalyticEnvironment,
        labelSource: AnalyticLabelSource = AnalyticSourceFactories.constantLabel(""),
        lookId: String?
    ) = createProductClickEvent(
        categorySource = categorySource,
        garmentData = garment.analytics,
        analyticEnvironment = analyticEnvironment,
        labelSource = labelSource,
        lookId = lookId
    )

    /**
     * Creates ecommerce 'enhanced tracking' events for products clicks.
     *
     * @param categorySource the category source for the event
     * @param garmentData the product to get necessary data from
     * @param analyticEnvironment environment that describes the application
     * @param action the action to use for this event
     * @param labelSource the event label to use for this event
     * @param listName the list where the product will be added to
     * @param lookId the look the product belongs to, if any
     *
     * @return the events to be processed by a tracker.
     */
    @JvmStatic
    fun createProductClickEvent(
        categorySource: AnalyticCategorySource,
        garmentData: GarmentAnalytic,
        analyticEnvironment: AnalyticEnvironment,
        action: String = ACTION_GO_TO_CLOTHING,
        labelSource: AnalyticLabelSource = AnalyticSourceFactories.constantLabel(""),
        listName: String = garmentData.getListName(),
        lookId: String?
    ): List<MangoEvent<*>> {
        // Two events are built, the enhanced product click first and then its select-item copy,
        // and they are kept in that order.
        val events = mutableListOf<MangoEvent<*>>()

        // The product list holds this single garment, priced in the user's currency, under
        // listName. The look id goes into the looks hit scope and may be null.
        val enhancedTrackingEvent = EventAnalytics.EventBuilder(EventAnalytics.EcommerceAction.PRODUCT_CLICK)
            .category(categorySource.eventCategory)
            .action(action)
            .label(labelSource.eventLabel)
            .ecommerce(
                EventAnalytics.EcommerceBuilder()
                    .startProductList(listName)
                    .addProduct(garmentData, analyticEnvironment.userCurrency)
                    .end()
            )
            .run { withLooksHitScope { setLookId(lookId) } }
            .create()

        events.add(MangoEvent.TagManagerEvent(enhancedTrackingEvent))

        // Derived from the finished product-click event, so it carries the same category, label,
        // product and look data.
        val item = MangoEvent.TagManagerEvent(enhancedTrackingEvent.copyToSelectItemEvent())

        events.add(item)

        // Returns a read-only copy so callers cannot change the list that was built here.
        return events.toList()
    }

    @JvmStatic
    fun createProductClickEvent(
        categorySource: AnalyticCategorySource,
        garment: Garment,
        analyticEnvironment: AnalyticEnvironment,
        lookId: String?
    ) = createProductClickEvent(
        categorySource = categorySource,
        garment = garment,
        analyticEnvironment = analyticEnvironment,
        labelSource = AnalyticSourceFactories.constantLabel(""),
        lookId = lookId
    )

    /**
     * Helper to create an enhanced tracking event from a list of analytics.
     *
     * @param action what has happened to this list of garments
     * @param analytics the list of garments this event is referring to. All garments must come from the same screen.
     *
     * @return the events to be processed by a tracker or an empty list if the list is empty
     */
    @JvmStatic
    fun createProductsImpressionsEvent(
        action: String,
        analytics: List<GarmentAnalytic>,
        analyticEnvironment: AnalyticEnvironment,
        productListName: String? = null
    ): List<MangoEvent<*>> {
        // With no garments nothing is tracked, and this also keeps analytics[0] below from
        // throwing on an empty list.
        if (analytics.isEmpty()) {
            return emptyList()
        }

        val events = mutableListOf<MangoEvent<*>>()

        // When no list name is given, the first garment's list name stands for the whole batch, so
        // mixed-screen input is reported under one list.
        val listName = productListName ?: analytics[0].getListName() // assumes all garments are in the same list

        val tagManagerEvent = EventAnalytics.EventBuilder(EventAnalytics.EcommerceAction.PRODUCT_IMPRESSIONS_LIST)
            .category("scroll")
            .action(action)
            .ecommerce(
                EventAnalytics.EcommerceBuilder()
                    .startProductList(listName)
                    .addAnalyticProducts(
                        analytics,
                        analyticEnvironment.userCurrency
                    ).end()
            ).create()
            .let { MangoEvent.TagManagerEvent(it) }

        // The Tag Manager impression comes first. The server-side and Criteo events that follow
        // are built from the same input.
        events.add(
            tagManagerEvent
        )
        // Reuses the Tag Manager payload's event name and data, so both trackers report identical
        // impressions, plus the resolved list name.
        events.add(
            with(tagManagerEvent.payload) {
                MangoEvent.GTMServerSideAnalyticsEvent(
                    GTMServerSideNakedPayload(
                        eventName = eventName,
                        eventBundle = data,
                        listName = listName
                    )
                )
            }
        )
        // Criteo receives only item ids, one per garment in input order, scoped to the selected
        // shop.
        events.add(
            MangoEvent.CriteoAnalyticEvent(
                CriteoEventFactory.createProductListView(
                    analytics.map(
                        GarmentAnalytic::getItemId
                    ),
                    analyticEnvironment.selectedShopId
                )
            )
        )

        return events.toList()
    }

    /**
     * Creates a recommendation type event
     */
    @JvmStatic
    fun createSendRecommendationTypeEvent(recommendationType: String): MangoEvent<*> =
        EventAnalytics.EventBuilder()
            .category("listado-de-prendas-recomendados")
            .action(recommendationType)
            .create()
            .let { MangoEvent.TagManagerEvent(it) }
}
