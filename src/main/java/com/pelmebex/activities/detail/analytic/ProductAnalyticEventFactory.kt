/*
 * Builds the analytics events that the product detail screen sends, without sending them itself:
 * each public method returns one MangoEvent or a list of them for the caller to dispatch. Most
 * user actions produce a category/action/label tag manager event, and many pair it with a
 * "pdp_action" or "click_pdp_navigation" event that carries a short action value and the number of
 * images seen. Screen views and carousel impressions also fan out to other channels (screen view,
 * Criteo, SAAK, GTM server side). Those server-side payloads reuse the event name and data bundle
 * of the tag manager event built just before them. The object holds no mutable state, so calls can
 * happen in any order.
 */
package com.pelmebex.activities.detail.analytic

import com.pelmebex.activities.inspiration.home.presentation.viewmodel.carousel.LastSeenType
import androidx.core.os.bundleOf
import com.pelmebex.core.analytic.AnalyticCategorySource
import com.pelmebex.core.analytic.AnalyticEnvironment
import com.pelmebex.core.analytic.AnalyticLabelSource
import com.pelmebex.core.analytic.AnalyticSourceFactories
import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.EventAnalytics.EcommerceAction
import com.pelmebex.core.analytic.EventAnalytics.EcommerceBuilder
import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.analytic.MangoEvent.TagManagerEvent
import com.pelmebex.core.analytic.ScreenViewEventBuilder
import com.pelmebex.core.analytic.criteo.CriteoEventFactory
import com.pelmebex.core.analytic.domain.GarmentAnalytic
import com.pelmebex.core.analytic.domain.getCategory
import com.pelmebex.core.analytic.domain.getListName
import com.pelmebex.core.analytic.saak.SAAKPayload
import com.pelmebex.core.analytic.serverside.GTMServerSideNakedPayload
import com.pelmebex.core.analytic.util.copyToSelectItemEvent
import com.pelmebex.core.analytic.withLooksHitScope
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.snap.appadskit.external.SAAKConversionEventType
import com.snap.appadskit.external.SAAKEventMetadata
import com.snap.appadskit.external.SAAKRegistrationConfiguration
import kotlin.jvm.JvmStatic

/**
 * Stateless singleton; all string constants below are the literal keys and values written into
 * event payloads, so changing one changes what reaches the analytics backends.
 */
object ProductAnalyticEventFactory {

    private const val EVENT_NAME_PDP_ACTION = "pdp_action"
    private const val EVENT_NAME_PDP_NAVIGATION = "click_pdp_navigation"
    private const val EVENT_NAME_VIEW_VIDEO = "view_video"

    private const val EVENT_PARAM_VALUE_PRODUCT_CARE = "product_care"
    private const val EVENT_PARAM_VALUE_PRODUCT_DESCRIPTION = "product_description"
    private const val EVENT_PARAM_VALUE_AVAILABILITY = "availability_store"
    private const val EVENT_PARAM_VALUE_CHANGE_COLOR = "change_color"
    private const val EVENT_PARAM_VALUE_SHARE = "share"
    private const val EVENT_PARAM_VALUE_ZOOM_OPEN = "zoom_open"
    private const val EVENT_PARAM_VALUE_ZOOM_CLOSE = "zoom_close"

    /**
     * Public so callers can pass it, or its "previous" sibling, to createOnNavigateBetweenDetails
     * as the navigation value.
     */
    const val EVENT_PARAM_VALUE_NAVIGATION_NEXT = "next"
    const val EVENT_PARAM_VALUE_NAVIGATION_PREVIOUS = "previous"
    private const val EVENT_PARAM_VALUE_NAVIGATION_RETURN = "return_back"

    private const val EVENT_PARAM_PDP_IMAGES = "images_seen"
    private const val EVENT_PARAM_ACTION = "action"
    private const val EVENT_PARAM_LOAD_TIME_ERROR = "load_time_error"
    private const val EVENT_PARAM_ERROR_VIDEO = "error_video"
    private const val EVENT_PARAM_LOAD_VIDEO = "load_time"
    private const val EVENT_PARAM_CLICK_VIDEO = "video_click"
    private const val EVENT_PARAM_PLAY_PAUSE_VIDEO = "video_play"
    private const val EVENT_PARAM_END_VIDEO = "video_ended"

    private const val LABEL_1 = "label_1"

    private const val LABEL_SCREENSHOT = "screenshot"
    private const val LABEL_ADD_TO_FAV = "screenshot-anadir a favoritos"
    private const val LABEL_SHARE_SHOW = "screenshot-show"
    private const val LABEL_DESCRIPTION = "descripcion"
    private const val LABEL_CARES = "composicion"
    private const val LABEL_MORE_QUALITIES = "cualidades tecnicas"
    private const val LABEL_LAST_SEEN = "impressionLastSeen"
    private const val LABEL_ZOOM_OPEN = "show"
    private const val LABEL_ZOOM_CLOSE = "close"
    private const val LABEL_VIDEO_PLAYED = "click-play-"
    private const val LABEL_VIDEO_PAUSED = "click-pause-"
    private const val LABEL_VIDEO_AUTO_PLAY = "auto-play"
    private const val LABEL_VIDEO_AUTO_PAUSE = "auto-pause"

    private const val ACTION_SCREENSHOT = "captura de pantalla"
    private const val ACTION_LOOK_SELECTOR = "click-nlook"
    private const val ACTION_SHARE = "compartir"
    private const val ACTION_INFORMATION = "informacion"
    private const val ACTION_CLOTH_SEARCH_IN_STORE = "buscar en tienda"
    private const val ACTION_STOCK = "check stock"
    private const val ACTION_VIDEO = "video"
    private const val ACTION_VIDEO_ENDED = "video-ended"
    private const val ACTION_ZOOM = "zoom"
    private const val ACTION_PDP_MODULE_SIMILAR = "impressions-modulo-prendas_similares"
    private const val ACTION_PDP_MODULE_SIMILAR_CLICK = "click-modulo-prendas_similares"
    private const val ACTION_PDP_MODULE_COMPLETE_LOOK = "impressions-modulo-completa_tu_look"
    private const val ACTION_PDP_MODULE_COMPLETE_LOOK_CLICK = "click-modulo-completa_tu_look"
    private const val ACTION_PDP_MODULE_LAST_SEEN = "impressions-modulo-last_seen"

    /**
     * List names are public so other code can match them, and they are written into the ecommerce
     * product list and the server-side payload of the carousel events.
     */
    const val LISTNAME_LAST_SEEN = "last_seen"
    const val LISTNAME_COMPLETE_LOOK = "completa-tu-look"
    const val LISTNAME_SIMILAR = "similar-ficha"

    private const val SCREEN_NAME_PDP = "pdp"

    /**
     * Built once and shared as the default category for nearly every event here; only the
     * availability event and generateListImpressionEvent let a caller replace it.
     */
    private val CATEGORY_PRODUCT_ACTION = AnalyticSourceFactories.constantCategory("accion sobre producto")

    /**
     * JvmStatic lets Java call this as a static method, and JvmOverloads adds an overload without
     * categorySource that falls back to CATEGORY_PRODUCT_ACTION.
     */
    @JvmStatic
    @JvmOverloads
    fun createAvailabilityStoreEvent(
        labelSource: AnalyticLabelSource,
        imagesSeen: Int,
        categorySource: AnalyticCategorySource = CATEGORY_PRODUCT_ACTION,
    ): List<MangoEvent<*>> {
        // The label comes from the caller's label source, and the category comes from the category
        // source, so the same action can be reported under other categories.
        val event = EventAnalytics
            .EventBuilder()
            .category(categorySource.eventCategory)
            .label(labelSource.eventLabel)
            .action(ACTION_CLOTH_SEARCH_IN_STORE)
            .create()

        // The second event records the same tap as an "availability_store" pdp_action together
        // with imagesSeen; the tag manager event stays first in the returned list.
        val actionTracking = createActionEvent(EVENT_PARAM_VALUE_AVAILABILITY, imagesSeen)
        return listOf(
            MangoEvent.TagManagerEvent(event), actionTracking
        )
    }

    /**
     * Returns five events in a fixed order: ecommerce item impression, "pdp" screen view, Criteo
     * product view, SAAK view-content conversion, and a server-side copy of the impression.
     */
    @JvmStatic
    fun createProductDetailScreenView(
        analyticEnvironment: AnalyticEnvironment,
        garment: ExtendedGarment,
        listName: String,
    ): List<MangoEvent<*>> {
        // The garment's analytics data feeds the ecommerce product, the SAAK category and, later,
        // the server-side list name.
        val delegate = garment.analytics
        // The "value" param is the actual price from findPrice(). The currency param falls back to
        // an empty string when userCurrency is null, but addProduct below receives userCurrency as
        // it is.
        val event = EventAnalytics
            .EventBuilder(EcommerceAction.PRODUCT_IMPRESSIONS_ITEM)
            .customParam("value", garment.findPrice().actualPrice)
            .customParam("currency", analyticEnvironment.userCurrency.orEmpty())
            .ecommerce(
                EcommerceBuilder()
                    .startProductList(listName)
                    .addProduct(delegate, analyticEnvironment.userCurrency)
                    .end()
            )
            .create()
        val tagManagerEvent = MangoEvent.TagManagerEvent(event)

        val screenEvent = ScreenViewEventBuilder(
            SCREEN_NAME_PDP
        ).create()

        // Mirrors the impression event by reusing its name and data bundle. The list name is taken
        // from the garment's analytics via getListName(), not from the listName argument.
        val payload = GTMServerSideNakedPayload(
            eventName = tagManagerEvent.payload.eventName,
            eventBundle = tagManagerEvent.payload.data,
            listName = garment.analytics.getListName(),
        )

        val criteoEvent = CriteoEventFactory.createProductView(
            productId = garment.garmentId,
            selectedShop = analyticEnvironment.selectedShopId,
        )

        // The SAAK productId joins garment id and selected colour with a space, so garment "123"
        // in colour "45" becomes "123 45"; the price is sent as the text form of the actual price.
        val snapEventPayload = SAAKPayload(
            SAAKRegistrationConfiguration(
                SAAKConversionEventType.VIEW_CONTENT
            ),
            SAAKEventMetadata(
                eventCategory = delegate.getCategory(),
                productId = garment.garmentId + " " + garment.selectedColorId,
                registeredPaymentInfo = 1,
                price = garment.findPrice().actualPrice.toString(),
                currency = analyticEnvironment.userCurrency,
            )
        )

        return listOf(
            tagManagerEvent,
            MangoEvent.TagManagerEvent(screenEvent),
            MangoEvent.CriteoAnalyticEvent(criteoEvent),
            MangoEvent.SnapAppsAdsKitAnalyticEvent(snapEventPayload),
            MangoEvent.GTMServerSideAnalyticsEvent(payload)
        )
    }

    /**
     * A single tag manager event with no images-seen companion, unlike the other information
     * toggles below.
     */
    @JvmStatic
    fun createShowMoreTechnicalQualitiesEvent(): MangoEvent<*> = TagManagerEvent(
        EventAnalytics
            .EventBuilder()
            .category(CATEGORY_PRODUCT_ACTION.eventCategory)
            .label(LABEL_MORE_QUALITIES)
            .action(ACTION_INFORMATION)
            .create()
    )

    /**
     * Opening and closing share createZoomModeEvent and differ only in the label ("show"/"close")
     * and in the pdp_action value ("zoom_open"/"zoom_close").
     */
    @JvmStatic
    fun createClickOpenZoomModeEvent(imagesSeen: Int): List<MangoEvent<*>> =
        createZoomModeEvent(LABEL_ZOOM_OPEN, EVENT_PARAM_VALUE_ZOOM_OPEN, imagesSeen)

    @JvmStatic
    fun createClickCloseZoomModeEvent(imagesSeen: Int): List<MangoEvent<*>> =
        createZoomModeEvent(LABEL_ZOOM_CLOSE, EVENT_PARAM_VALUE_ZOOM_CLOSE, imagesSeen)

    /**
     * Not JvmStatic, like every method from here on, so Java callers reach it through the object
     * instance.
     */
    fun createOnClickShareItem(
        analyticEnvironment: AnalyticEnvironment,
        garment: ExtendedGarment,
        imagesSeen: Int,
    ): List<MangoEvent<*>> {
        val selectedShopTag = analyticEnvironment.selectedShopAnalyticTag
        val delegate = garment.analytics
        // The label is "<shop tag>:<category>"; for example, shop tag "es" and category "shirts"
        // give "es:shirts".
        val event = EventAnalytics
            .EventBuilder(EcommerceAction.SHARE)
            .category(CATEGORY_PRODUCT_ACTION.eventCategory)
            .label("$selectedShopTag:" + delegate.getCategory())
            .action(ACTION_SHARE)
            .create()

        // As with the other paired events, the share tap is also reported as a "share" pdp_action
        // carrying imagesSeen.
        val actionTracking = createActionEvent(EVENT_PARAM_VALUE_SHARE, imagesSeen)

        return listOf(
            MangoEvent.TagManagerEvent(event), actionTracking
        )
    }

    /**
     * Uses the same SHARE ecommerce action and the same "<shop tag>:<category>" label as the share
     * tap, but sets the screenshot action and returns no pdp_action companion.
     */
    fun createOnScreenshotDetectedEvent(analyticEnvironment: AnalyticEnvironment,
                                        garment: ExtendedGarment): MangoEvent<*> {
        val selectedShopTag = analyticEnvironment.selectedShopAnalyticTag
        val delegate = garment.analytics
        val event = EventAnalytics
            .EventBuilder(EcommerceAction.SHARE)
            .category(CATEGORY_PRODUCT_ACTION.eventCategory)
            .label("$selectedShopTag:" + delegate.getCategory())
            .action(ACTION_SCREENSHOT)
            .create()

        return TagManagerEvent(event)
    }

    /**
     * Fixed label and share action; it needs no garment or environment.
     */
    fun createOnShowCustomShareDialogEvent(): MangoEvent<*> {
        val event = EventAnalytics
            .EventBuilder()
            .category(CATEGORY_PRODUCT_ACTION.eventCategory)
            .label(LABEL_SHARE_SHOW)
            .action(ACTION_SHARE)
            .create()

        return TagManagerEvent(event)
    }

    /**
     * The label prefixes "screenshot-" to the shop/category pair; for example, "es" and "shirts"
     * give "screenshot-es:shirts". The builder is created without the SHARE ecommerce action used
     * by the two methods above.
     */
    fun createOnShareFromScreenshotEvent(analyticEnvironment: AnalyticEnvironment,
                                         garment: ExtendedGarment): MangoEvent<*> {
        val selectedShopTag = analyticEnvironment.selectedShopAnalyticTag
        val delegate = garment.analytics
        val event = EventAnalytics
            .EventBuilder()
            .category(CATEGORY_PRODUCT_ACTION.eventCategory)
            .label("$LABEL_SCREENSHOT-$selectedShopTag:" + delegate.getCategory())
            .action(ACTION_SHARE)
            .create()

        return TagManagerEvent(event)
    }

    /**
     * Reported under the share action even though the label describes adding to favourites; the
     * label is a fixed constant.
     */
    fun createOnAddToFavFromScreenshotEvent(): MangoEvent<*> {
        val event = EventAnalytics
            .EventBuilder()
            .category(CATEGORY_PRODUCT_ACTION.eventCategory)
            .label(LABEL_ADD_TO_FAV)
            .action(ACTION_SHARE)
            .create()

        return TagManagerEvent(event)
    }

    /**
     * The information action with the care label, paired with a "product_care" pdp_action.
     */
    fun createOnExpandCaresEvent(imagesSeen: Int): List<MangoEvent<*>> {
        val event = EventAnalytics
            .EventBuilder()
            .category(CATEGORY_PRODUCT_ACTION.eventCategory)
            .action(ACTION_INFORMATION)
            .label(LABEL_CARES)
            .create()

        val actionTracking = createActionEvent(EVENT_PARAM_VALUE_PRODUCT_CARE, imagesSeen)

        return listOf(
            MangoEvent.TagManagerEvent(event), actionTracking
        )
    }

    /**
     * Same shape as the care event, with the description label and a "product_description"
     * pdp_action.
     */
    fun createOnExpandDescriptionEvent(imagesSeen: Int): List<MangoEvent<*>> {
        val event = EventAnalytics
            .EventBuilder()
            .category(CATEGORY_PRODUCT_ACTION.eventCategory)
            .action(ACTION_INFORMATION)
            .label(LABEL_DESCRIPTION)
            .create()

        val actionTracking = createActionEvent(EVENT_PARAM_VALUE_PRODUCT_DESCRIPTION, imagesSeen)

        return listOf(
            MangoEvent.TagManagerEvent(event), actionTracking
        )
    }

    /**
     * buildList gives the order [tag manager impression, server-side copy]. The product list is
     * not checked, so both events are built even when analyticsProducts is empty.
     */
    fun createSimilarItemsListImpression(
        analyticsProducts: List<GarmentAnalytic>,
        analyticEnvironment: AnalyticEnvironment,
    ): List<MangoEvent<*>> = buildList {
        val event = MangoEvent.TagManagerEvent(generateListImpressionEvent(
            action = ACTION_PDP_MODULE_SIMILAR,
            listName = LISTNAME_SIMILAR,
            analyticsProducts = analyticsProducts,
            analyticEnvironment = analyticEnvironment
        ))
        add(event)
        // The server-side payload reuses the impression's name and bundle and sets the fixed
        // similar-items list name.
        val serverSideEvent = MangoEvent.GTMServerSideAnalyticsEvent(GTMServerSideNakedPayload(
            eventName = event.payload.eventName,
            eventBundle = event.payload.data,
            listName = LISTNAME_SIMILAR,
        ))

        add(serverSideEvent)
    }

    /**
     * Impression of the last seen carousel shown in [type]'s screen; the category is the type's.
     */
    fun createLastSeenItemsListImpression(
        type: LastSeenType,
        analyticsProducts: List<GarmentAnalytic>,
        analyticEnvironment: AnalyticEnvironment,
    ): List<MangoEvent<*>> = buildList {
        // This is the only impression that overrides the default category (it takes it from the
        // LastSeenType) and the only one that sets a label; the others use the defaults of
        // generateListImpressionEvent.
        val event = MangoEvent.TagManagerEvent(generateListImpressionEvent(
            category = type.category,
            label = LABEL_LAST_SEEN,
            action = ACTION_PDP_MODULE_LAST_SEEN,
            listName = LISTNAME_LAST_SEEN,
            analyticsProducts = analyticsProducts,
            analyticEnvironment = analyticEnvironment
        ))
        add(event)

        val serverSideEvent = MangoEvent.GTMServerSideAnalyticsEvent(GTMServerSideNakedPayload(
            eventName = event.payload.eventName,
            eventBundle = event.payload.data,
            listName = LISTNAME_LAST_SEEN,
        ))

        add(serverSideEvent)
    }

    /**
     * Same two-event shape as the similar-items impression, using the complete-look action and
     * list name.
     */
    fun createCompleteLookItemsListImpression(
        analyticsProducts: List<GarmentAnalytic>,
        analyticEnvironment: AnalyticEnvironment,
    ): List<MangoEvent<*>> = buildList {
        val event = MangoEvent.TagManagerEvent(generateListImpressionEvent(
            action = ACTION_PDP_MODULE_COMPLETE_LOOK,
            listName = LISTNAME_COMPLETE_LOOK,
            analyticsProducts = analyticsProducts,
            analyticEnvironment = analyticEnvironment
        ))
        add(event)

        val serverSideEvent = MangoEvent.GTMServerSideAnalyticsEvent(GTMServerSideNakedPayload(
            eventName = event.payload.eventName,
            eventBundle = event.payload.data,
            listName = LISTNAME_COMPLETE_LOOK,
        ))

        add(serverSideEvent)
    }

    /**
     * The label combines the parent garment's reference and colour with an underscore; for
     * example, reference "1234" and colorId "56" give "1234_56". Returns the two events built by
     * generateProductListClickEvent.
     */
    fun createSimilarItemClickImpression(
        parentRef: ClothingRef,
        eventData: GarmentAnalytic,
        analyticEnvironment: AnalyticEnvironment,
    ): List<MangoEvent<*>> = generateProductListClickEvent(
        action = ACTION_PDP_MODULE_SIMILAR_CLICK,
        label = "${parentRef.reference}_${parentRef.colorId}",
        listName = LISTNAME_SIMILAR,
        eventData = eventData,
        analyticEnvironment = analyticEnvironment
    )

    /**
     * Identical to the similar-item click apart from the complete-look action and list name.
     */
    fun createCompleteLookItemClickImpression(
        parentRef: ClothingRef,
        eventData: GarmentAnalytic,
        analyticEnvironment: AnalyticEnvironment,
    ): List<MangoEvent<*>> = generateProductListClickEvent(
        action = ACTION_PDP_MODULE_COMPLETE_LOOK_CLICK,
        label = "${parentRef.reference}_${parentRef.colorId}",
        listName = LISTNAME_COMPLETE_LOOK,
        eventData = eventData,
        analyticEnvironment = analyticEnvironment
    )

    /**
     * Shared body of the two zoom events: the tag manager zoom event first, then the pdp_action
     * event whose value is actionTracking.
     */
    private fun createZoomModeEvent(
        label: String,
        actionTracking: String,
        imagesSeen: Int,
    ): List<MangoEvent<*>> {
        val event = EventAnalytics
            .EventBuilder()
            .category(CATEGORY_PRODUCT_ACTION.eventCategory)
            .label(label)
            .action(ACTION_ZOOM)
            .create()

        val actionEvent = createActionEvent(actionTracking, imagesSeen)
        return listOf(
            MangoEvent.TagManagerEvent(event), actionEvent
        )
    }

    /**
     * The stock count is sent as the label text; for example, 3 becomes "3" and 0 becomes "0".
     */
    fun createStockNotifyMeEvent(stock: Int): MangoEvent<*> {
        val event = EventAnalytics
            .EventBuilder()
            .category(CATEGORY_PRODUCT_ACTION.eventCategory)
            .action(ACTION_STOCK)
            .label(stock.toString())
            .create()

        return MangoEvent.TagManagerEvent(event)
    }

    /**
     * Reuses the search-in-store action string as the label here, under the information action.
     */
    fun createOnExpandStoresEvent(): MangoEvent<*> {
        val event = EventAnalytics
            .EventBuilder()
            .category(CATEGORY_PRODUCT_ACTION.eventCategory)
            .action(ACTION_INFORMATION)
            .label(ACTION_CLOTH_SEARCH_IN_STORE)
            .create()

        return MangoEvent.TagManagerEvent(event)
    }

    /**
     * The label is built from the reference after stripSize(). The look id is set separately,
     * inside the looks hit scope of the builder.
     */
    fun createOnLookSelectorClickedEvent(clothingRef: ClothingRef): MangoEvent<*> {
        val event = EventAnalytics
            .EventBuilder()
            .category(CATEGORY_PRODUCT_ACTION.eventCategory)
            .action(ACTION_LOOK_SELECTOR)
            .label(AnalyticSourceFactories.clothingRefLabel(clothingRef.stripSize()).eventLabel)
            .withLooksHitScope {
                setLookId(clothingRef.lookId)
            }
            .create()

        return MangoEvent.TagManagerEvent(event)
    }

    /**
     * A "view_video" event whose only param is the caller's error text; it has no category, action
     * or label.
     */
    fun createOnvideoTimeoutErrorEvent(errorDescription: String): MangoEvent<*> {
        val event = EventAnalytics
            .EventBuilder(EVENT_NAME_VIEW_VIDEO)
            .customParam(EVENT_PARAM_ERROR_VIDEO, errorDescription)
            .create()

        return MangoEvent.TagManagerEvent(event)
    }

    /**
     * "%02d" pads the seconds to at least two digits before the error text is appended; for
     * example, 7 and "timeout" give "07_timeout", while 125 stays "125_timeout".
     */
    fun createOnVideoError(seconds: Long, error: String): MangoEvent<*> {
        val event = EventAnalytics
            .EventBuilder(EVENT_NAME_VIEW_VIDEO)
            .customParam(EVENT_PARAM_LOAD_TIME_ERROR, "${"%02d".format(seconds)}_$error")
            .create()

        return MangoEvent.TagManagerEvent(event)
    }

    /**
     * The end of a video is reported twice: as a "video-ended" action with no label, and as a
     * "view_video" event with video_ended set to true.
     */
    fun createVideoEndedEvent(): List<MangoEvent<*>> {
        return listOf(
            TagManagerEvent(
                EventAnalytics
                    .EventBuilder()
                    .category(CATEGORY_PRODUCT_ACTION.eventCategory)
                    .action(ACTION_VIDEO_ENDED)
                    .create()
            ),
            TagManagerEvent(
                EventAnalytics
                    .EventBuilder(EVENT_NAME_VIEW_VIDEO)
                    .customParam(EVENT_PARAM_END_VIDEO, true)
                    .create()
            )
        )
    }

    /**
     * The click count is appended to the label prefix; for example, times 2 gives "click-pause-2".
     * The same text is used as the video_click param of the second event.
     */
    fun createOnVideoPauseClickedEvent(times: Int): List<MangoEvent<*>> {
        return listOf(
            TagManagerEvent(
                EventAnalytics
                    .EventBuilder()
                    .category(CATEGORY_PRODUCT_ACTION.eventCategory)
                    .action(ACTION_VIDEO)
                    .label("$LABEL_VIDEO_PAUSED$times")
                    .create()
            ),
            TagManagerEvent(
                EventAnalytics
                    .EventBuilder(EVENT_NAME_VIEW_VIDEO)
                    .customParam(EVENT_PARAM_CLICK_VIDEO, "$LABEL_VIDEO_PAUSED$times")
                    .create()
            )
        )
    }

    /**
     * Mirror of the pause event with the play prefix; for example, times 1 gives "click-play-1" in
     * both events.
     */
    fun createOnVideoPlayClickedEvent(times: Int): List<MangoEvent<*>> {
        return listOf(
            TagManagerEvent(
                EventAnalytics
                    .EventBuilder()
                    .category(CATEGORY_PRODUCT_ACTION.eventCategory)
                    .action(ACTION_VIDEO)
                    .label("$LABEL_VIDEO_PLAYED$times")
                    .create()
            ),
            TagManagerEvent(
                EventAnalytics
                    .EventBuilder(EVENT_NAME_VIEW_VIDEO)
                    .customParam(EVENT_PARAM_CLICK_VIDEO, "$LABEL_VIDEO_PLAYED$times")
                    .create()
            )
        )
    }

    /**
     * The load time is padded the same way as in createOnVideoError; for example, 5 becomes "05".
     */
    fun createOnVideoReadyEvent(loadTime: Long): MangoEvent<*> {
        val event = EventAnalytics
            .EventBuilder(EVENT_NAME_VIEW_VIDEO)
            .customParam(EVENT_PARAM_LOAD_VIDEO, "%02d".format(loadTime))
            .create()

        return MangoEvent.TagManagerEvent(event)
    }

    /**
     * The flag picks the label "auto-play" or "auto-pause", and the same string is used as the
     * video_play param of the second event.
     */
    fun createOnVideoAutoPlayedOrPaused(autoPlay: Boolean): List<MangoEvent<*>> {
        val action = if (autoPlay) LABEL_VIDEO_AUTO_PLAY else LABEL_VIDEO_AUTO_PAUSE

        return listOf(
            TagManagerEvent(
                EventAnalytics
                    .EventBuilder()
                    .category(CATEGORY_PRODUCT_ACTION.eventCategory)
                    .action(ACTION_VIDEO)
                    .label(action)
                    .create()
            ),
            TagManagerEvent(
                EventAnalytics
                    .EventBuilder(EVENT_NAME_VIEW_VIDEO)
                    .customParam(EVENT_PARAM_PLAY_PAUSE_VIDEO, action)
                    .create()
            )
        )
    }

    /**
     * A colour change produces only the pdp_action event, with the value "change_color".
     */
    fun createOnColorSelectedEvent(imagesSeen: Int): MangoEvent<*> {
        return createActionEvent(EVENT_PARAM_VALUE_CHANGE_COLOR, imagesSeen)
    }

    /**
     * The navigation value is passed through unchecked; callers are expected to use the public
     * "next"/"previous" constants.
     */
    fun createOnNavigateBetweenDetails(navigation: String, imagesSeen: Int): MangoEvent<*> {
        return createNavigationEvent(navigation, imagesSeen)
    }

    /**
     * Same navigation event with the fixed "return_back" action.
     */
    fun createOnReturnBackEvent(imagesSeen: Int): MangoEvent<*> {
        return createNavigationEvent(EVENT_PARAM_VALUE_NAVIGATION_RETURN, imagesSeen)
    }

    /**
     * Defaults to the shared product-action category and an empty label, so only the last-seen
     * impression differs. It returns the built event itself, and callers wrap it in
     * TagManagerEvent.
     */
    private fun generateListImpressionEvent(
        category: String = CATEGORY_PRODUCT_ACTION.eventCategory,
        label: String = "",
        action: String,
        listName: String,
        analyticsProducts: List<GarmentAnalytic>,
        analyticEnvironment: AnalyticEnvironment,
    ) = EventAnalytics
        .EventBuilder(EcommerceAction.PRODUCT_IMPRESSIONS_LIST)
        .category(category)
        .action(action)
        .label(label)
        .ecommerce(
            EcommerceBuilder()
                .startProductList(listName)
                .addAnalyticProducts(analyticsProducts, analyticEnvironment.userCurrency)
                .end()
        )
        .create()

    /**
     * Returns two events in order: the PRODUCT_CLICK ecommerce event, then a copy of it produced
     * by copyToSelectItemEvent. Both callers here rely on the default category.
     */
    private fun generateProductListClickEvent(
        category: String = CATEGORY_PRODUCT_ACTION.eventCategory,
        action: String,
        label: String,
        listName: String,
        eventData: GarmentAnalytic,
        analyticEnvironment: AnalyticEnvironment,
    ): List<MangoEvent<*>> {
        val list = mutableListOf<MangoEvent<*>>()

        val event = EventAnalytics
            .EventBuilder(EcommerceAction.PRODUCT_CLICK)
            .category(category)
            .action(action)
            .label(label)
            .ecommerce(
                EcommerceBuilder()
                    .startProductList(listName)
                    .addProduct(eventData, analyticEnvironment.userCurrency)
                    .end()
            )
            .create()
        // The original click event is added first, and the copy below is derived from that same
        // built event.
        list.add(TagManagerEvent(event))

        list.add(TagManagerEvent(event.copyToSelectItemEvent()))

        return list
    }

    /**
     * A "pdp_action" event whose bundle holds the action value under "label_1" and the integer
     * imagesSeen under "images_seen"; every paired action event in this object comes through here.
     */
    private fun createActionEvent(paramValue: String, imagesSeen: Int): MangoEvent<*> = TagManagerEvent(
        EventAnalytics
            .EventBuilder(EVENT_NAME_PDP_ACTION)
            .bundleData(
                bundleOf(
                    LABEL_1 to paramValue,
                    EVENT_PARAM_PDP_IMAGES to imagesSeen,
                )
            )
            .create()
    )

    /**
     * A "click_pdp_navigation" event with the same images_seen key, but it stores the value under
     * "action" instead of "label_1".
     */
    private fun createNavigationEvent(paramValue: String, imagesSeen: Int): MangoEvent<*> = TagManagerEvent(
        EventAnalytics
            .EventBuilder(EVENT_NAME_PDP_NAVIGATION)
            .bundleData(
                bundleOf(
                    EVENT_PARAM_ACTION to paramValue,
                    EVENT_PARAM_PDP_IMAGES to imagesSeen,
                )
            )
            .create()
    )
}
