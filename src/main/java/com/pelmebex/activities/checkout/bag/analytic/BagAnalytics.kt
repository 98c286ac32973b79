/*
 * Turns shopping-bag screen actions into analytics events and hands them to the injected
 * MangoTracker. Each public method builds one or more events and sends them straight through
 * tracker.sendEvent or through the sendSafe helpers, which take the tracker plus a lambda or
 * provider that yields the events. The events are Tag Manager events, GTM server-side payloads,
 * Snap App Ads Kit conversions and Criteo basket views. The only mutable state is screenViewSent:
 * onOpenBagScreen sets it, and it blocks repeat bag screen views until resetTrackingState clears
 * it. onStockChange splits a refresh recap by target stock state and fans it out to the private
 * back-in-stock, out-of-stock and bag-stock senders.
 */
package com.pelmebex.activities.checkout.bag.analytic

import androidx.core.os.bundleOf
import com.pelmebex.activities.checkout.bag.domain.usecases.RefreshRecap
import com.pelmebex.activities.checkout.bag.domain.usecases.StockStateChange
import com.pelmebex.activities.checkout.bag.domain.usecases.StockStateChange.StockState
import com.pelmebex.activities.checkout.bag.summary.domain.entities.SummaryModelPresenter
import com.pelmebex.activities.presentation.bag.AnalyticsHelper
import com.pelmebex.activities.recommendations.domain.analytics.RecommendationsAnalyticEventFactory
import com.pelmebex.analytics.ToggleFavoriteEvent
import com.pelmebex.core.analytic.AnalyticCategorySource
import com.pelmebex.core.analytic.AnalyticHelper
import com.pelmebex.core.analytic.AnalyticLabelSource
import com.pelmebex.core.analytic.AnalyticSourceFactories
import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.EventAnalytics.EcommerceAction
import com.pelmebex.core.analytic.EventAnalytics.EcommerceBuilder
import com.pelmebex.core.analytic.EventAnalytics.EventBuilder
import com.pelmebex.core.analytic.EventAnalytics.ScreenEventBuilder
import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.analytic.MangoEvent.TagManagerEvent
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.ScreenViewEventBuilder
import com.pelmebex.core.analytic.UserProperty
import com.pelmebex.core.analytic.createTagManagerEvent
import com.pelmebex.core.analytic.notifyError
import com.pelmebex.core.analytic.sendSafeEventSequence
import com.pelmebex.core.analytic.sendSafeEvents
import com.pelmebex.core.analytic.sendSafeSingleEvent
import com.pelmebex.core.analytic.withLooksHitScope
import com.pelmebex.core.analytic.withSessionScope
import com.pelmebex.core.analytic.criteo.CriteoEventFactory
import com.pelmebex.core.analytic.domain.GarmentAnalytic
import com.pelmebex.core.analytic.domain.itemId
import com.pelmebex.core.analytic.domain.listName
import com.pelmebex.core.analytic.saak.SAAKPayload
import com.pelmebex.core.analytic.saak.getSAAKGarmentIds
import com.pelmebex.core.analytic.serverside.GTMServerSideChangeCartModel
import com.pelmebex.core.analytic.serverside.GTMServerSideNakedPayload
import com.pelmebex.core.domain.model.garment.BagGarment
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.domain.model.garment.Garment
import com.pelmebex.core.domain.model.garment.analyticsMap
import com.snap.appadskit.external.SAAKConversionEventType
import com.snap.appadskit.external.SAAKEventMetadata
import com.snap.appadskit.external.SAAKRegistrationConfiguration
import dagger.Reusable
import javax.inject.Inject

/**
 * Dagger's Reusable scope may cache an instance but does not promise a single one, so
 * screenViewSent belongs to whichever instance a caller was given.
 */
@Reusable
class BagAnalytics @Inject constructor(tracker: MangoTracker, private val analyticsHelper: com.pelmebex.analytics.AnalyticsHelper) :
    AnalyticsHelper(tracker),
    AnalyticHelper,
    OutOfStockAnalytics by OutOfStockAnalyticsImpl(tracker) {

    /**
     * Read at the start of onOpenBagScreen, set to true at its end, and set back to false only by
     * resetTrackingState.
     */
    private var screenViewSent = false

    fun onLaunchByPushNotification(label: String?) {
        // A null or empty label reports an IllegalArgumentException through notifyError and
        // returns before anything is tracked; for example, a label of "" produces an error report
        // and no event.
        if (label.isNullOrEmpty()) {
            notifyError(IllegalArgumentException("Input label can't be null or empty. [label = $label]"))
            return
        }

        val analytics = EventBuilder().category(CATEGORY_IN_APP_PUSH_NOTIFICATION_CLICK)
                .action(ACTION_BAG_REMINDER)
                .label(label)
                .create()
        tracker.sendEvent(TagManagerEvent(analytics))
    }

    fun sendScreenViewEventByPushNotification() {
        // The utm campaign, medium and source pairs from the companion travel as bundle data on
        // the attribution screen event.
        val bundle = bundleOf(
                CAMPAIGN_PARAM to CAMPAIGN_VALUE,
                MEDIUM_PARAM to MEDIUM_VALUE,
                SOURCE_PARAM to SOURCE_VALUE
        )
        val analytics = ScreenEventBuilder(SCREEN_NAME_PUSH)
                .bundleData(bundle)
                .create()
        tracker.sendEvent(TagManagerEvent(analytics))
    }

    fun onClickOpenBagButton() {
        val analytics = EventBuilder().category("bolsa")
                .action("show")
                .create()
        // The event is built outside the lambda, so only the TagManagerEvent wrapping happens
        // inside the safe send.
        sendSafeSingleEvent(tracker) {
            TagManagerEvent(analytics)
        }
    }

    fun onShowBagList(nItemsAvaible: Int, nItemsUnavailable: Int = 0) {
        // The session scope receives both counts, but the user property below uses only the
        // available count; for example, 3 available and 1 unavailable sets nBagItems to 3.
        val analytics = EventBuilder().category(CATEGORY_BAG).action(ACTION_SHOW_VALUE)
            .withSessionScope { setBagItems(nItemsAvaible, nItemsUnavailable) }
            .create()

        tracker.setUserProperty(UserProperty.Factory.nBagItems(nItemsAvaible))
        tracker.sendEvent(TagManagerEvent(analytics))
    }

    fun onEnterEditMode() {
        // Two events go out in order: the category/action pair "bolsa"/"editar" and then the named
        // edit_bag event.
        val analytics = EventBuilder().category("bolsa").action("editar").create()
        tracker.sendEvent(TagManagerEvent(analytics))
        tracker.sendEvent(TagManagerEvent(EventBuilder(BAG_EDIT).create()))
    }

    fun onShowBagUpdateMessage() {
        tracker.sendEvent(TagManagerEvent(EventBuilder(BAG_UPDATE).create()))
    }

    /**
     * Sends four events for the checkout tap. item_count is the number of list entries, not a
     * summed quantity, and amount is reported under both "amount" and "value". For example, two
     * entries at 59.9 give item_count 2 and a Snap priceInCurrency of "59.9" from Double.toString.
     */
    fun onClickBuyButton(items: List<BagGarment>, amount: Double) {
        val actionEvent = EventBuilder()
                .category("bolsa")
                .action("comprar")
                .create()

        val eventPurcharse = EventBuilder(EcommerceAction.BEGIN_CHECKOUT)
                .customParam("item_count", items.size)
                .customParam("amount", amount)
                .customParam("value", amount)
                .customParam("currency", tracker.analyticEnvironment.userCurrency.orEmpty())
                .ecommerce(
                    EcommerceBuilder().startProductList()
                        .addProducts(items, tracker.analyticEnvironment.userCurrency)
                        .end()
                )
                .create()

        // The server-side begin-checkout copy carries the category "bolsa", the shared analytic
        // environment and no label.
        val totalRevenue = MangoEvent.GTMServerSideAnalyticsEvent(
            GTMServerSideChangeCartModel(
                ecommerceAction = EcommerceAction.BEGIN_CHECKOUT,
                categorySource = "bolsa",
                analyticEnvironment = tracker.analyticEnvironment,
                label = null
            )
        )

        // Registers the Snap conversion as START_CHECKOUT; the item IDs come from
        // getSAAKGarmentIds on the same list.
        val registrationConfiguration = SAAKRegistrationConfiguration(SAAKConversionEventType.START_CHECKOUT)
        val payloadPurchaseStartCheckout = MangoEvent.SnapAppsAdsKitAnalyticEvent(
            SAAKPayload(
                registrationConfiguration,
                SAAKEventMetadata(
                    itemIds = items.getSAAKGarmentIds(),
                    numberOfItems = items.size,
                    priceInCurrency = amount.toString(),
                    currencyCode = tracker.analyticEnvironment.userCurrency,
                )
            )
        )

        // The order of the sequence is the "comprar" action, then begin_checkout, then the Snap
        // conversion, then the server-side event.
        sendSafeEventSequence(tracker) {
            listOf(
                TagManagerEvent(actionEvent),
                TagManagerEvent(eventPurcharse),
                payloadPurchaseStartCheckout,
                totalRevenue
            )
        }
    }

    fun onBackPressed() {
        val analytics = EventBuilder().category("bolsa")
                .action("volver")
                .create()
        tracker.sendEvent(TagManagerEvent(analytics))
    }

    /**
     * Two separate pushes. The Tag Manager wishlist event goes through sendSafeSingleEvent on the
     * tracker. The ToggleFavoriteEvent goes directly to the injected com.pelmebex.analytics helper,
     * marked as favourite under the bag list name.
     */
    fun onMoveItemsToFavourites(item: BagGarment) {
        sendSafeSingleEvent(tracker) {
            // The label is the clothingRef label from analyticFormatter, and the looks hit scope
            // is filled from the moved item.
            val analytics = EventBuilder(EcommerceAction.ADD_TO_WISHLIST.value).category(CATEGORY_BAG)
                    .label(analyticFormatter(item))
                    .action("anadir a favoritos")
                    .withLooksHitScope(MoveItemToFavouritesLook(item))
                    .create()
            TagManagerEvent(analytics)
        }
        // analyticsMap is called on the extended copy, while the list name still comes from the
        // original bag item's analytics. listId is the bag category "bolsa".
        val extendedItem = item.copyAsExtended()
        analyticsHelper.push(
            ToggleFavoriteEvent(
                isFavorited = true,
                listId = CATEGORY_BAG,
                item = extendedItem.analyticsMap(
                    listName = item.analytics.listName
                ),
                brand = item.brandId
            ),
        )
    }

    /**
     * The three purchase-condition taps share the category "bolsa" and the label
     * "condiciones_compra"; only the action differs (free shipping, free refund, secure payment).
     */
    fun onClickShippingPurchaseCondition() {
        val analytics = EventBuilder()
                .category(CATEGORY_BAG)
                .action(ACTION_SHIPPING_CONDITION)
                .label(LABEL_PURCHASE_CONDITION)
                .create()
        tracker.sendEvent(TagManagerEvent(analytics))
    }

    fun onClickRefundPurchaseCondition() {
        val analytics = EventBuilder()
                .category(CATEGORY_BAG)
                .action(ACTION_REFUND_CONDITION)
                .label(LABEL_PURCHASE_CONDITION)
                .create()
        tracker.sendEvent(TagManagerEvent(analytics))
    }

    fun onClickPaymentPurchaseCondition() {
        val analytics = EventBuilder()
                .category(CATEGORY_BAG)
                .action(ACTION_PAYMENT_CONDITION)
                .label(LABEL_PURCHASE_CONDITION)
                .create()
        tracker.sendEvent(TagManagerEvent(analytics))
    }

    /**
     * The action is "show-condiciones_envio", with no label attached.
     */
    fun onShowPurchaseConditions() {
        val analytics = EventBuilder().category(CATEGORY_BAG)
                .action(ACTION_SHOW_PURCHASE_CONDITIONS)
                .create()
        tracker.sendEvent(TagManagerEvent(analytics))
    }

    fun onAddFavouriteItemToBag(item: ExtendedGarment) {
        sendSafeEventSequence(tracker) {
            // Favourites keep the fixed list name "bag:cross-selling:favorites" and the page
            // location "bag".
            BagAnalyticEventFactory.createAddItemEvent(
                categorySource = AnalyticSourceFactories.constantCategory(CATEGORY_BAG_FAVOURITE_MODULE),
                analyticEnvironment = tracker.analyticEnvironment,
                garment = item,
                pageLocation = LOCATION_BAG,
                listName = LISTNAME_FAVOURITES
            )
        }
    }

    fun onAddRecommendedItemToBag(item: ExtendedGarment) {
        sendSafeEventSequence(tracker) {
            BagAnalyticEventFactory.createAddItemEvent(
                categorySource = AnalyticSourceFactories.constantCategory(CATEGORY_BAG_RECOMMENDATIONS_MODULE),
                analyticEnvironment = tracker.analyticEnvironment,
                garment = item,
                pageLocation = LOCATION_BAG_RECOMMENDATIONS,
                listName = "$LISTNAME_BAG_RECOMMENDATIONS${item.analytics.listName}"
            )
        }

    }

    fun onAddRecommendedItemToBagFromMyPurchases(item: ExtendedGarment) {
        sendSafeEventSequence(tracker) {
            // Uses the "mis-compras" category with the page location "bag", and prefixes the list
            // name with "mis compras:recomendado-".
            BagAnalyticEventFactory.createAddItemEvent(
                categorySource = AnalyticSourceFactories.constantCategory(CATEGORY_MY_PURCHASES_MODULE),
                analyticEnvironment = tracker.analyticEnvironment,
                garment = item,
                pageLocation = LOCATION_BAG,
                listName = "$LISTNAME_MY_PURCHASES_RECOMMENDATIONS${item.analytics.listName}"
            )
        }
    }

    /**
     * Sends a single add_to_cart event; the parameter key is the literal "last units" with a
     * space, and location is passed through unchanged.
     */
    fun onAddItemToCart(lastUnits: Boolean, location: String) {
        sendSafeSingleEvent(tracker) {
            TagManagerEvent(
                EventBuilder(EVENT_NAME_ADD_TO_CART)
                    .customParam(EVENT_LAST_UNITS_PARAMETER, lastUnits)
                    .customParam(EVENT_LOCATION_PARAMETER, location)
                    .create()
            )
        }
    }

    fun onAddRecommendedEmptyBagItemToBag(item: ExtendedGarment) {
        sendSafeEventSequence(tracker) {
            // Uses the shared empty-bag category source ("bolsa-vacia") and the empty-bag
            // recommendations location.
            BagAnalyticEventFactory.createAddItemEvent(
                categorySource = EMPTY_BAG_CATEGORY_SOURCE,
                analyticEnvironment = tracker.analyticEnvironment,
                garment = item,
                pageLocation = LOCATION_EMPTY_BAG_RECOMMENDATIONS,
                listName = "$LISTNAME_EMPTYBAG_RECOMMENDATIONS${item.analytics.listName}"
            )
        }
    }

    fun onRemoveFromBag(item: Garment, clothingRef: ClothingRef) {
        sendSafeEventSequence(tracker) {
            // Wraps the single garment in a list for the factory. The label is built lazily from
            // the clothingRef, and the same ref feeds the RemoveFromBagEvent extra.
            BagAnalyticEventFactory.createRemoveItemEvent(
                categorySource = CATEGORY_SOURCE,
                labelSource = AnalyticSourceFactories.lazyLabel(RemoveFromBagLabel(clothingRef)),
                analyticEnvironment = tracker.analyticEnvironment,
                garments = listOf(item),
                extra = RemoveFromBagEvent(clothingRef)
            )
        }
    }

    /**
     * The three error entry points all send one bag_error event; they differ only in the "type"
     * parameter value.
     */
    fun onRemoveFromBagError() {
        bagErrorEvent(EVENT_ERROR_REMOVE_ITEM)
    }

    fun onAddItemToBagError() {
        bagErrorEvent(EVENT_ERROR_ADD_ITEM)
    }

    fun onGetBagItemsError() {
        bagErrorEvent(EVENT_ERROR_GET_ITEMS)
    }

    fun displaySizeSelector(
        lastUnits: Boolean,
        location: String,
        customCategorySource: AnalyticCategorySource? = null
    ) {
        // First sends the provider's sequence with the caller's location. The show_size_selector
        // event below always reports "size_selector" as location, whatever location argument was
        // given.
        sendSafeEventSequence(tracker, ShowSizeSelectorEventsProvider(customCategorySource, lastUnits, location))

        sendSafeSingleEvent(tracker) {
            TagManagerEvent(
                EventBuilder(EVENT_NAME_SHOW_SIZE_SELECTOR)
                    .customParam(EVENT_LAST_UNITS_PARAMETER, lastUnits)
                    .customParam(EVENT_LOCATION_PARAMETER, EVENT_SIZE_SELECTOR_LOCATION_PARAMETER_VALUE)
                    .create()
            )
        }
    }

    /**
     * A null customCategorySource is passed through to the provider as it is.
     */
    fun dismissSizeSelector(customCategorySource: AnalyticCategorySource? = null) {
        sendSafeSingleEvent(tracker, DismissSizeSelectorEventProvider(customCategorySource))
    }

    fun openSizeGuide(
        item: ExtendedGarment,
        location: AnalyticLabelSource,
        customCategorySource: AnalyticCategorySource? = null
    ) {
        // Sends the size guide sequence built from the item, category and label sources, then a
        // parameterless click_size_guide event.
        sendSafeEventSequence(tracker, SizeGuideEvents(item, customCategorySource, location))
        sendSafeSingleEvent(tracker) {
            TagManagerEvent(EventBuilder(EVENT_NAME_CLICK_SIZE_GUIDE).create())
        }
    }

    fun onClickNotifyMeFromFavs(
        clothingRef: ClothingRef,
        customCategorySource: AnalyticCategorySource? = null
    ) {
        // The favourites variant accepts an optional category override; the variant below does
        // not.
        sendSafeEventSequence(tracker, NotifyMeFromFavsEventsProvider(customCategorySource, clothingRef))
    }

    fun onClickNotifyMeFromNoAvailableItem(
        clothingRef: ClothingRef
    ) {
        sendSafeEventSequence(tracker, NotifyMeFromNoAvailableItemProvider(clothingRef))
    }

    /**
     * Called only from onStockChange, with the refs of changes whose target state is AUTOENABLED.
     */
    private fun onBackInStock(refs: Collection<ClothingRef>) {
        sendSafeEvents(tracker, BackInStockSafeEventsAction(refs))
    }

    /**
     * Called only from onStockChange, with the refs of changes whose target state is AUTODISABLED.
     */
    private fun onOutOfStock(refs: Collection<ClothingRef>) {
        sendSafeEvents(tracker, OutOfStockMultiEvent(refs))
    }

    /**
     * Sent directly through tracker.sendEvent rather than a sendSafe helper, as are the other
     * plain category/action events in this class.
     */
    private fun bagErrorEvent(errorType: String) {
        val analytics = EventBuilder(BAG_ERROR)
                .customParam(EVENT_ERROR_TYPE, errorType)
                .create()
        tracker.sendEvent(TagManagerEvent(analytics))
    }

    /**
     * Receives the full change list, not the grouped subsets, together with the user's login flag.
     */
    private fun onBagStockChange(changes: Collection<StockStateChange>, userLogged: Boolean) {
        sendSafeEvents(tracker, BagStockChangeSafeEventsAction(changes, userLogged))
    }

    /**
     * Uses the same action as onLaunchByPushNotification but with category "bolsa", and the label
     * is not checked for emptiness here.
     */
    fun onShowNotificationBagReminder(label: String) {
        sendSafeSingleEvent(tracker) {
            TagManagerEvent(
                EventBuilder().category(CATEGORY_BAG)
                    .action(ACTION_BAG_REMINDER)
                    .label(label)
                    .create()
            )
        }
    }

    private fun analyticFormatter(item: BagGarment): String {
        // Uses only the eventLabel of the clothingRef label source as the event label.
        return AnalyticSourceFactories.clothingRefLabel(item.clothingRef).eventLabel
    }

    /**
     * Sends the bag screen bundle at most once until resetTrackingState runs. A second call
     * returns at the first line without building anything.
     */
    fun onOpenBagScreen(items: List<BagGarment>, summaryModel: SummaryModelPresenter) {
        if (screenViewSent) return

        val screenNameEvent =
            ScreenEventBuilder(SCREEN_NAME_BAG)
                .pageType(PAGE_TYPE_BAG)
                .create()

        val screenViewEvent = ScreenViewEventBuilder(SCREENNAME_BAG).create()
        val userCurrency = tracker.analyticEnvironment.userCurrency
        // Builds the Criteo basket by grouping entries by garmentId. Price comes from the first
        // entry of each group and quantity is the group size; for example, entries A, A, B give A
        // with quantity 2 and B with quantity 1.
        val basketEvent = CriteoEventFactory.createBasketView(
            items.groupBy { it.garmentId }
                .map { (garmentId, garmentList) ->
                    CriteoEventFactory.newBasketProduct(
                        productId = garmentId,
                        price = garmentList.first().findPrice().actualPrice,
                        quantity = garmentList.size
                    )
                },
            userCurrency.orEmpty()
        )

        // The view_cart event is built once and reused below, so the server-side payload carries
        // the same event name and data.
        val viewCartEvent = createViewCartEvent(
            items,
            userCurrency.orEmpty(),
            summaryModel
        )

        // The payload maps each analytics itemId to its selected size ID as a string. associate
        // keeps the last entry for a repeated key, so two entries of the same item with sizes 38
        // and 40 yield "40".
        val serverSideEvent = MangoEvent.GTMServerSideAnalyticsEvent(
            GTMServerSideNakedPayload(
                viewCartEvent.eventName,
                viewCartEvent.data,
                null,
                items.associate { it.analytics.itemId to it.selectedSizeId.toString() }
            )
        )

        // The flag is set only after the sequence is handed over; if building any earlier event
        // throws, the flag stays false and the next call tries again.
        sendSafeEventSequence(tracker, OpenBagScreenEvents(screenNameEvent, screenViewEvent, basketEvent, viewCartEvent, serverSideEvent))
        screenViewSent = true
    }

    /**
     * The value comes from the summary: Regular reports its subtotalPrice, while NoCountrySale and
     * Empty report 0.0. Location is always "main", and products come from the analytics of each
     * entry's extended copy.
     */
    private fun createViewCartEvent(
        items: List<BagGarment>,
        userCurrency: String,
        summaryModel: SummaryModelPresenter
    ): EventAnalytics =
        EventBuilder(EcommerceAction.VIEW_CART)
            .customParam("currency", userCurrency)
            .customParam("location", "main")
            .customParam("value", when (summaryModel) {
                is SummaryModelPresenter.Regular -> summaryModel.subtotalPrice
                SummaryModelPresenter.NoCountrySale,
                SummaryModelPresenter.Empty -> 0.0
            })
            .ecommerce(
                EcommerceBuilder().startProductList()
                    .addAnalyticProducts(
                        items.map(BagGarment::copyAsExtended).map(ExtendedGarment::analytics),
                        userCurrency
                    )
                    .end()
            ).create()

    // Allows the bag screen view to be sent again on the next onOpenBagScreen call
    fun resetTrackingState() {
        screenViewSent = false
    }

    /**
     * Groups changes by target state. AUTOENABLED refs go to back-in-stock and AUTODISABLED refs
     * go to out-of-stock; a state with no changes is skipped by the null-safe let. For example,
     * A→AUTOENABLED, B→AUTODISABLED, C→AUTOENABLED sends back-in-stock [A, C] and out-of-stock
     * [B].
     */
    fun onStockChange(refreshRecap: RefreshRecap) {
        refreshRecap.changes
            .groupBy(StockStateChange::toState)
            .let { changes ->
                changes[StockState.AUTOENABLED]?.let { onBackInStock(it.map { it.clothingRef }) }
                changes[StockState.AUTODISABLED]?.let { onOutOfStock(it.map { it.clothingRef }) }
            }
        // Runs after the grouped sends and always receives every change, including states that
        // neither branch above handles.
        onBagStockChange(refreshRecap.changes, refreshRecap.userLogged)
    }

    fun onClickBagItem(bagGarment: BagGarment) {
        // The event is built by the tracker from the click scope factory and an initializer
        // holding the tapped garment, then sent as a one-element sequence.
        val event = tracker.createTagManagerEvent(
                BagItemClickScopeFactory,
                BagItemClickScopeInitializer(bagGarment)
        )
        sendSafeEventSequence(tracker) {
            listOf(event)
        }
    }

    fun setBagSummaryProperties(summary: SummaryModelPresenter) {
        // Regular uses the subtotal against the free-delivery threshold, NoCountrySale has its own
        // coefficient, and Empty uses the one-argument overload with 0.0.
        val property = when (summary) {
            is SummaryModelPresenter.Regular -> UserProperty.Factory.bagSummaryCoefficient(summary.subtotalPrice,
                summary.minAmountFreeDelivery)
            SummaryModelPresenter.NoCountrySale -> UserProperty.Factory.noCountrySaleBagSummaryCoefficient()
            SummaryModelPresenter.Empty -> UserProperty.Factory.bagSummaryCoefficient(0.0)
        }
        tracker.setUserProperty(property)
    }

    fun onRecommendedProductItemClick(eventData: GarmentAnalytic) {
        sendSafeEventSequence(tracker) {
            RecommendationsAnalyticEventFactory.createClickShoppingBagRecommendationItem(
                CATEGORY_SOURCE,
                "$LISTNAME_BAG_RECOMMENDATIONS${eventData.listName}",
                eventData,
                tracker.analyticEnvironment
            )
        }
    }

    fun onEmptyBagRecommendedProductItemClick(eventData: GarmentAnalytic) {
        sendSafeEventSequence(tracker) {
            RecommendationsAnalyticEventFactory.createClickShoppingBagRecommendationItem(
                EMPTY_BAG_CATEGORY_SOURCE,
                "$LISTNAME_EMPTYBAG_RECOMMENDATIONS${eventData.listName}",
                eventData,
                tracker.analyticEnvironment
            )
        }
    }

    fun onRecommendedItemsImpression(seenItems: List<GarmentAnalytic>) {
        // An empty impression list sends nothing; otherwise the provider receives the seen items
        // and this instance.
        if (seenItems.isEmpty()) {
            return
        }
        sendSafeSingleEvent(tracker, RecommendedItemsImpression(seenItems, this))
    }

    fun onEmptyBagRecommendedItemsImpression(seenItems: List<GarmentAnalytic>) {
        // An empty list returns early here as well, before the empty-bag provider is created.
        if (seenItems.isEmpty()) {
            return
        }
        sendSafeSingleEvent(tracker, EmptyBagRecommendedItemsImpression(seenItems, this))
    }

    fun onFavouritesItemsImpression(seenItems: List<GarmentAnalytic>) {
        // An empty list returns early; otherwise the event is built with the fixed favourites list
        // name.
        if (seenItems.isEmpty()) {
            return
        }
        sendSafeSingleEvent(tracker) {
            BagAnalyticEventFactory.createShopingBagFavouritesImpression(
                CATEGORY_SOURCE,
                LISTNAME_FAVOURITES,
                seenItems,
                tracker.analyticEnvironment
            )
        }
    }

    fun onFavouriteProductItemClick(eventData: GarmentAnalytic) {
        sendSafeEventSequence(tracker) {
            // Uses the same fixed favourites list name as the impression event, so the click and
            // the impression share the list.
            BagAnalyticEventFactory.createClickShoppingBagFavouriteItem(
                CATEGORY_SOURCE,
                LISTNAME_FAVOURITES,
                eventData,
                tracker.analyticEnvironment
            )
        }
    }

    /**
     * The close and show events carry no parameters, only their event names.
     */
    fun sendCloseAvailableLikes() {
        sendSafeSingleEvent(tracker) {
            TagManagerEvent(EventBuilder(EVENT_NAME_CLOSE_AVAILABLE_LIKES).create())
        }
    }

    fun sendShowAvailableLikes() {
        sendSafeSingleEvent(tracker) {
            TagManagerEvent(EventBuilder(EVENT_NAME_SHOW_AVAILABLE_LIKES).create())
        }
    }

    companion object {
        /**
         * The shared category sources are internal so other classes in the module can reuse the
         * same "bolsa" and "bolsa-vacia" categories.
         */
        internal val CATEGORY_SOURCE = AnalyticSourceFactories.constantCategory(CATEGORY_BAG)
        internal val EMPTY_BAG_CATEGORY_SOURCE = AnalyticSourceFactories.constantCategory(CATEGORY_EMPTY_BAG)

        const val KEY = "com.pelmebex.bag-analytics-key"
        private const val BAG_EDIT = "edit_bag"
        const val ACTION_SHOW_VALUE = "show"
        const val ACTION_EDIT = "editar"
        const val ACTION_ADD_TO_FAVOURITES = "anadir a favoritos"
        const val ACTION_BUY = "comprar"
        const val ACTION_SHIPPING_CONDITION = "envio_gratis"
        const val ACTION_PAYMENT_CONDITION = "pago_seguro"
        const val ACTION_REFUND_CONDITION = "devolucion_gratuita"
        const val ACTION_RETURN = "volver"
        const val ACTION_SHOW_PURCHASE_CONDITIONS = "show-condiciones_envio"
        const val ACTION_BAG_REMINDER = "recordatorio-bolsa"

        const val CATEGORY_BAG_RECOMMENDATIONS_MODULE = "bolsa - recomendaciones"
        const val CATEGORY_BAG_FAVOURITE_MODULE = "bolsa - favoritos"
        const val CATEGORY_MY_PURCHASES_MODULE = "mis-compras"
        const val CATEGORY_TAB_SEARCH_MODULE = "tabsearch"
        const val CATEGORY_BAG = "bolsa"
        private const val CATEGORY_EMPTY_BAG = "bolsa-vacia"
        const val CATEGORY_IN_APP_PUSH_NOTIFICATION_CLICK = "in-app-push-click"

        const val LABEL_PURCHASE_CONDITION = "condiciones_compra"

        private const val EVENT_NAME_ADD_TO_CART = "add_to_cart"
        private const val EVENT_LAST_UNITS_PARAMETER = "last units"
        private const val EVENT_LOCATION_PARAMETER = "location"

        private const val EVENT_NAME_SHOW_SIZE_SELECTOR = "show_size_selector"
        private const val EVENT_SIZE_SELECTOR_LOCATION_PARAMETER_VALUE = "size_selector"

        private const val EVENT_NAME_CLICK_SIZE_GUIDE = "click_size_guide"


        private const val BAG_ERROR = "bag_error"
        private const val BAG_UPDATE = "bag_update"
        private const val EVENT_ERROR_ADD_ITEM = "bag_error_add_item"
        private const val EVENT_ERROR_GET_ITEMS = "bag_error_page_items"
        private const val EVENT_ERROR_REMOVE_ITEM = "bag_error_remove_item"
        private const val EVENT_ERROR_TYPE = "type"

        private const val LOCATION_BAG_RECOMMENDATIONS = "shopping-list-bag-recommendations"
        private const val LOCATION_EMPTY_BAG_RECOMMENDATIONS = "shopping-empty-bag-recommendations"
        private const val LOCATION_BAG = "bag"

        /**
         * Each prefix ends in a hyphen or separator because callers append the item's own list
         * name directly.
         */
        const val LISTNAME_BAG_RECOMMENDATIONS = "bag:cross-selling:recommended-"
        const val LISTNAME_EMPTYBAG_RECOMMENDATIONS = "empty-bag:cross-selling:recommended-"
        const val LISTNAME_MY_PURCHASES_RECOMMENDATIONS = "mis compras:recomendado-"

        const val LISTNAME_FAVOURITES = "bag:cross-selling:favorites"

        const val LISTNAME_BOLSA = "bolsa"

        const val EVENT_NAME_SHOW_AVAILABLE_LIKES = "available_likes_show"
        const val EVENT_NAME_CLOSE_AVAILABLE_LIKES = "available_likes_close"

        /**
         * SCREENNAME_BAG ("bag") feeds ScreenViewEventBuilder, while SCREEN_NAME_BAG ("bolsa")
         * feeds ScreenEventBuilder in onOpenBagScreen.
         */
        const val SCREENNAME_BAG = "bag"
        const val SCREEN_NAME_BAG = "bolsa"
        const val PAGE_TYPE_BAG = "bolsa"

        const val LOCATION_LOW_IN_STOCK = "low in stock"

        // PUSH
        const val SCREEN_NAME_PUSH = "attribution screen"
        /**
         * The utm campaign, medium and source pairs below are attached only by
         * sendScreenViewEventByPushNotification.
         */
        private const val CAMPAIGN_PARAM = "utm_campaign"
        private const val CAMPAIGN_VALUE = "recordatorio-bolsa-push"
        private const val MEDIUM_PARAM = "utm_medium"
        private const val MEDIUM_VALUE = "push-in-app"
        private const val SOURCE_PARAM = "utm_source"
        private const val SOURCE_VALUE = "f-trigger-cesta_abandonada"
    }
}
