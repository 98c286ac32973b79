/*
 * Builds analytics events for shopping bag actions. Each factory method fills an EventAnalytics
 * builder or a Google Analytics hit builder and wraps the result in a MangoEvent for the caller to
 * dispatch. Adding to the bag produces three events in a fixed order: tag manager, server-side
 * cart change, then Snap App Ads Kit conversion. Removing produces the first two, and a favourites
 * click produces a tag manager event plus its select-item copy. The factory functions keep no
 * state; only the scope returned by createBagItemClickScope writes parameters, into the
 * AnalyticGenerator it is given.
 */
package com.pelmebex.activities.checkout.bag.analytic

import com.google.android.gms.analytics.HitBuilders
import com.pelmebex.activities.detail.presentation.viewmodels.DetailCarouselItemType
import com.pelmebex.core.analytic.AnalyticCategorySource
import com.pelmebex.core.analytic.AnalyticEnvironment
import com.pelmebex.core.analytic.AnalyticLabelSource
import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.analytic.withAddToCartHitScope
import com.pelmebex.core.analytic.withLooksHitScope
import com.pelmebex.core.analytic.domain.GarmentAnalytic
import com.pelmebex.core.analytic.domain.category
import com.pelmebex.core.analytic.domain.itemId
import com.pelmebex.core.analytic.impl.GoogleAnalyticsSpecificTracker
import com.pelmebex.core.analytic.saak.SAAKPayload
import com.pelmebex.core.analytic.serverside.GTMServerSideChangeCartModel
import com.pelmebex.core.analytic.util.copyToSelectItemEvent
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.domain.model.garment.Garment
import com.pelmebex.core.domain.model.garment.copyWithStockAnalytic
import com.pelmebex.core.domain.model.garment.impl.getSelectedSize
import com.snap.appadskit.external.SAAKConversionEventType
import com.snap.appadskit.external.SAAKEventMetadata
import com.snap.appadskit.external.SAAKRegistrationConfiguration
import com.pelmebex.core.analytic.AnalyticGenerator
import com.pelmebex.core.analytic.GAScope
import com.pelmebex.core.analytic.ReadOnlyTracker
import com.pelmebex.core.analytic.StandardGAScope
import com.pelmebex.core.domain.model.garment.BagGarment
import com.pelmebex.core.domain.model.garment.ClothingRef

/**
 * Generates the analytics events of the shopping bag
 */
object BagAnalyticEventFactory {

        /**
         * Plain category, action and label event with no ecommerce payload; the action is the same
         * as for adding to the bag and only the label differs.
         */
        @JvmStatic
        fun createSizeSelectorDismissEvent(categorySource: AnalyticCategorySource): MangoEvent<*> {
            val analytics = EventAnalytics.EventBuilder()
                .category(categorySource.eventCategory)
                .action("anadir a bolsa")
                .label("close")
                .create()

            return MangoEvent.TagManagerEvent(analytics)
        }

        /**
         * JvmOverloads generates Java overloads for the trailing defaults, so Java callers can
         * leave out parameters from the right, starting with carouselItemType.
         */
        @JvmStatic
        @JvmOverloads
        fun createAddItemEvent(
            categorySource: AnalyticCategorySource,
            analyticEnvironment: AnalyticEnvironment,
            garment: ExtendedGarment,
            pageLocation: String,
            action: String? = "anadir a bolsa",
            label: String? = "add",
            listName: String? = "bolsa",
            carouselItemType: DetailCarouselItemType? = null
        ): List<MangoEvent<*>> {
            // garmentWithAnalytics is the source for the product entry, look id, selected size and
            // Snap metadata below, so they all carry the stock analytics it holds.
            val garmentWithAnalytics: ExtendedGarment = garment.copyWithStockAnalytic()
            val events : MutableList<MangoEvent<*>> = mutableListOf()

            // The ecommerce value is the garment's actual price with the environment's ISO
            // currency, while the product entry uses userCurrency; the two hit scopes attach the
            // look id and the page location together with the selected size.
            val analyticsUniversal = EventAnalytics.EventBuilder(EventAnalytics.EcommerceAction.ADD_TO_CART)
                .category(categorySource.eventCategory)
                .action(action)
                .label(label)
                .ecommerceValue(garment.findPrice().actualPrice)
                .ecommerceCurrency(analyticEnvironment.currencyISO)
                .ecommerce(
                    EventAnalytics.EcommerceBuilder()
                        .startProductList(listName)
                        .addProduct(garmentWithAnalytics, analyticEnvironment.userCurrency)
                        .end()
                )
                .withLooksHitScope {
                    setLookId(garmentWithAnalytics.clothingRef.lookId)
                }
                .withAddToCartHitScope {
                    setPageLocation(
                        pageLocation,
                        garmentWithAnalytics.getSelectedSize()
                    )
                }
                .create()
            // The tag manager event is added first, and callers receive the events in insertion
            // order.
            events.add(MangoEvent.TagManagerEvent(analyticsUniversal))


            //server-side
            val googleServerSideAnalyticsEvent = GTMServerSideChangeCartModel(
                ecommerceAction = EventAnalytics.EcommerceAction.ADD_TO_CART,
                categorySource = categorySource.eventCategory,
                analyticEnvironment = analyticEnvironment,
                label = label,
                listName = listName
            )
            // The server-side model gets only the action, category, environment, label and list
            // name, not the garment itself.
            events.add(MangoEvent.GTMServerSideAnalyticsEvent(googleServerSideAnalyticsEvent))

            // SNAP
            val event = SAAKConversionEventType.ADD_CART
            // The Snap registration is bound to the ADD_CART conversion type.
            val registrationConfiguration = SAAKRegistrationConfiguration(event)
            // itemName joins garment id and colour id with a space, so id 12345 with colour 99
            // gives "12345 99"; numberItems is always 1 and the price is sent as a string.
            val eventMetadata = SAAKEventMetadata(
                itemCategory = garmentWithAnalytics.analytics.category,
                itemName = garmentWithAnalytics.garmentId + " " + garmentWithAnalytics.selectedColorId,
                numberItems = 1,
                price = garmentWithAnalytics.findPrice().actualPrice.toString(),
                currency = analyticEnvironment.userCurrency
            )

            val payload = SAAKPayload(registrationConfiguration, eventMetadata)
            events.add(MangoEvent.SnapAppsAdsKitAnalyticEvent(payload))

            // toList hands back a new read-only list, so later changes to the local list cannot
            // reach the caller.
            return events.toList()
        }

        /**
         * extra runs after the label and before the ecommerce block, so it can set further builder
         * fields; the default returns the builder unchanged.
         */
        @JvmStatic
        fun createRemoveItemEvent(
            categorySource: AnalyticCategorySource,
            labelSource: AnalyticLabelSource,
            analyticEnvironment: AnalyticEnvironment,
            garments: List<Garment>,
            extra: (EventAnalytics.EventBuilder) -> EventAnalytics.EventBuilder = { builder -> builder }
        ): List<MangoEvent<*>> {

            val events: MutableList<MangoEvent<*>> = mutableListOf()

            // All garments go into one product list under the bag list name, so removing several
            // items yields one event rather than one per garment.
            val analytics = EventAnalytics.EventBuilder(EventAnalytics.EcommerceAction.REMOVE_FROM_CART)
                .category(categorySource.eventCategory)
                .action("eliminar de bolsa")
                .label(labelSource.eventLabel)
                .let(extra)
                .ecommerce(
                    EventAnalytics.EcommerceBuilder()
                        .startProductList("bolsa")
                        .addProducts(garments, analyticEnvironment.userCurrency)
                        .end()
                )
                .create()
            events.add(MangoEvent.TagManagerEvent(analytics))

            // Unlike the add case, no list name is passed here, so the model falls back to its own
            // default.
            val googleServerSideAnalyticsEvent = GTMServerSideChangeCartModel(
                ecommerceAction = EventAnalytics.EcommerceAction.REMOVE_FROM_CART,
                categorySource = categorySource.eventCategory,
                analyticEnvironment = analyticEnvironment,
                label = labelSource.eventLabel
            )
            events.add(MangoEvent.GTMServerSideAnalyticsEvent(googleServerSideAnalyticsEvent))
            return events.toList()
        }

        /**
         * Skips EventAnalytics and builds a raw Google Analytics hit marked non-interaction, which
         * GoogleAnalyticsSpecificTracker.pushEvent turns into the returned event.
         */
        @JvmStatic
        fun onShowNotificationBagReminder(label: String): MangoEvent<*> {
            val event = HitBuilders.EventBuilder()
                .setCategory("in-app-push-sent")
                .setAction("recordatorio-bolsa")
                .setLabel(label)
                .setNonInteraction(true)
                .build()
            return GoogleAnalyticsSpecificTracker.pushEvent(event)
        }


        /**
         * Without JvmStatic, Java callers reach this method and createBackOfStockEvent through
         * BagAnalyticEventFactory.INSTANCE.
         */
        fun createOutOfStockEvent(
            categorySource: AnalyticCategorySource,
            labelSource: AnalyticLabelSource
        ): MangoEvent<*> {
            val analytics = EventAnalytics.EventBuilder()
                .category(categorySource.eventCategory)
                .action("producto sin stock")
                .label(labelSource.eventLabel)
                .create()
            return MangoEvent.TagManagerEvent(analytics)
        }

        /**
         * Same shape as the out-of-stock event; only the action text differs.
         */
        fun createBackOfStockEvent(
            categorySource: AnalyticCategorySource,
            labelSource: AnalyticLabelSource
        ): MangoEvent<*> {
            val analytics = EventAnalytics.EventBuilder()
                .category(categorySource.eventCategory)
                .action("producto back in stock")
                .label(labelSource.eventLabel)
                .create()
            return MangoEvent.TagManagerEvent(analytics)
        }

        /**
         * Impression event for the favourites module: every product goes into a single list under
         * listName, and no label is set.
         */
        @JvmStatic
        fun createShopingBagFavouritesImpression(
            categorySource: AnalyticCategorySource,
            listName: String,
            analyticsProducts: List<GarmentAnalytic>,
            analyticEnvironment: AnalyticEnvironment
        ): MangoEvent<*> {
            val analyticsUniversal = EventAnalytics.EventBuilder(EventAnalytics.EcommerceAction.PRODUCT_IMPRESSIONS_LIST)
                .category(categorySource.eventCategory)
                .action("impressions-module-favorites")
                .ecommerce(
                    EventAnalytics.EcommerceBuilder()
                        .startProductList(listName)
                        .addAnalyticProducts(analyticsProducts, analyticEnvironment.userCurrency)
                        .end()
                )
                .create()
            return MangoEvent.TagManagerEvent(analyticsUniversal)
        }

        /**
         * Two tag manager events come from one built event: the product click first, then its copy
         * made by copyToSelectItemEvent.
         */
        @JvmStatic
        fun createClickShoppingBagFavouriteItem(
            categorySource: AnalyticCategorySource,
            listName: String,
            garmentData: GarmentAnalytic,
            analyticEnvironment: AnalyticEnvironment
        ): List<MangoEvent<*>> {
            val events : MutableList<MangoEvent<*>> = mutableListOf()

            // The label is the analytic item id, so each click is reported against the garment
            // that was clicked.
            val analytics = EventAnalytics.EventBuilder(EventAnalytics.EcommerceAction.PRODUCT_CLICK)
                .category(categorySource.eventCategory)
                .action("click-module-favorites")
                .label(garmentData.itemId)
                .ecommerce(
                    EventAnalytics.EcommerceBuilder()
                        .startProductList(
                            listName
                        )
                        .addProduct(garmentData, analyticEnvironment.userCurrency)
                        .end()
                )
                .create()

            events.add(MangoEvent.TagManagerEvent(analytics))

            events.add(MangoEvent.TagManagerEvent(analytics.copyToSelectItemEvent()))

            return events
        }
}

/**
 * Named copies of strings that the factory methods above also use as literals; BAG_ITEM_LIST_NAME
 * and BAG_LABEL_ADD are public so code outside this file can use them.
 */
private const val ACTION_MODULE_IMPRESSION = "impressions-module-favorites"
private const val ACTION_MODULE_CLICK = "click-module-favorites"
private const val ACTION_ADD_TO_BAG = "anadir a bolsa"
private const val ACTION_REMOVE_FROM_BAG = "eliminar de bolsa"
const val BAG_ITEM_LIST_NAME = "bolsa"
private const val EVENT_CATEGORY_IN_APP_PUSH_NOTIFICATION_SENT = "in-app-push-sent"
private const val EVENT_ACTION_PUSH_BAG_REMINDER = "recordatorio-bolsa"
private const val LABEL_DISMISS = "close"
const val BAG_LABEL_ADD = "add"

/**
 * Returns a scope for one bag item click. Its GAScope calls are delegated to a StandardGAScope
 * over the same generator, so those calls and the bag-specific setters all write into one
 * AnalyticGenerator.
 */
fun createBagItemClickScope(
    tracker: ReadOnlyTracker,
    analyticGenerator: AnalyticGenerator
): BagItemClickScope {
    return object : BagItemClickScope, GAScope by StandardGAScope(analyticGenerator) {
        /**
         * The currency is read once, when the scope is created; a later change to the
         * environment's currency is not seen by setClickItem.
         */
        private val currencyCode = tracker.analyticEnvironment.userCurrency

        /**
         * The list name and content type are written at construction, before any setter runs, so
         * they are present even if no setter is called.
         */
        init {
            analyticGenerator.set("item_list", BAG_ITEM_LIST_NAME)
            analyticGenerator.set("content_type", "product")
        }

        /**
         * Availability is written as the string available or unavailable, not as a boolean.
         */
        override fun setAvailable(available: Boolean) {
            analyticGenerator.set("availability", if (available) "available" else "unavailable")
        }

        /**
         * Adds the bag garment's analytics as the single item of an impressions block priced in
         * the captured currency.
         */
        override fun setClickItem(garment: BagGarment) = with(analyticGenerator) {
            impressions(currencyCode = currencyCode) {
                item(garment.analytics)
            }
        }

        /**
         * The reference becomes item_id and the colour id becomes item_variant, so one garment in
         * two colours gives two variants of the same id.
         */
        override fun setItemIdAndVariant(ref: ClothingRef) = with(analyticGenerator) {
            set("item_id", ref.reference)
            set("item_variant", ref.colorId)
        }
    }
}
