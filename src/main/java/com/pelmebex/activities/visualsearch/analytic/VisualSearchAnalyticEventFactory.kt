/*
 * Builds Tag Manager analytics events for the visual search flow: a screen view, opening the
 * search, choosing where and how a search starts, cancelling, switching brand, and clicking a
 * result. Each method wraps an EventAnalytics payload in MangoEvent.TagManagerEvent and keeps no
 * state, so the methods can be called in any order. Apart from the screen view and the show event,
 * every event uses the same visual search category and action and differs only by label.
 */
package com.pelmebex.activities.visualsearch.analytic

import com.pelmebex.core.analytic.AnalyticEnvironment
import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.analytic.domain.getBrand
import com.pelmebex.core.analytic.domain.getCategory
import com.pelmebex.core.analytic.util.copyToSelectItemEvent
import com.pelmebex.core.domain.model.garment.ExtendedGarment

/**
 * Factory for Analytic Events
 */
object VisualSearchAnalyticEventFactory {

    private const val SCREEN_NAME_VISUAL_SEARCH = "buscador-imagen"

    private const val CATEGORY_VISUAL_SEARCH = "buscador"

    private const val ACTION_SHOW_SEARCH = "show"

    private const val ACTION_VISUAL_SEARCH = "busqueda-imagen"
    private const val LABEL_VISUAL_SEARCH_EXTERIOR = "exterior"
    private const val LABEL_VISUAL_SEARCH_INTERIOR = "interior"
    private const val LABEL_VISUAL_SEARCH_SWITCH = "cambio"
    private const val LABEL_VISUAL_SEARCH_CAMERA = "captura"
    private const val LABEL_VISUAL_SEARCH_GALLERY = "galeria"
    private const val LABEL_VISUAL_SEARCH_CANCEL = "cancel"

    /**
     * The screen name is prefixed by the shop, so shop "she" gives "she:buscador-imagen".
     */
    fun onLaunchScreen(shop: String): MangoEvent<*> =
        MangoEvent.TagManagerEvent(
            EventAnalytics.ScreenEventBuilder(
                "$shop:$SCREEN_NAME_VISUAL_SEARCH"
            ).create()
        )

    /**
     * Opening the search records only a category and an action, with no label.
     */
    fun onRequestSearch(): MangoEvent<*> =
        MangoEvent.TagManagerEvent(
            EventAnalytics.EventBuilder()
                .category(CATEGORY_VISUAL_SEARCH)
                .action(ACTION_SHOW_SEARCH)
                .create()
        )

    /**
     * The label is exterior when the search starts from home and interior otherwise.
     */
    fun onRequestVisualSearch(fromHome : Boolean): MangoEvent<*> =
        MangoEvent.TagManagerEvent(
            EventAnalytics.EventBuilder()
                .category(CATEGORY_VISUAL_SEARCH)
                .action(ACTION_VISUAL_SEARCH)
                .label(if(fromHome) LABEL_VISUAL_SEARCH_EXTERIOR else LABEL_VISUAL_SEARCH_INTERIOR)
                .create()
        )

    fun onVisualSearchModeSelected(fromGallery : Boolean): MangoEvent<*> =
        MangoEvent.TagManagerEvent(
            EventAnalytics.EventBuilder()
                .category(CATEGORY_VISUAL_SEARCH)
                .action(ACTION_VISUAL_SEARCH)
                .label(if(fromGallery) LABEL_VISUAL_SEARCH_GALLERY else LABEL_VISUAL_SEARCH_CAMERA)
                .create()
        )

    /**
     * The label joins cancel with the mode, for example cancel-galeria from the gallery or
     * cancel-captura from the camera.
     */
    fun onVisualSearchCancelled(fromGallery : Boolean): MangoEvent<*> =
        MangoEvent.TagManagerEvent(
            EventAnalytics.EventBuilder()
                .category(CATEGORY_VISUAL_SEARCH)
                .action(ACTION_VISUAL_SEARCH)
                .label("$LABEL_VISUAL_SEARCH_CANCEL-${if(fromGallery) LABEL_VISUAL_SEARCH_GALLERY else LABEL_VISUAL_SEARCH_CAMERA}")
                .create()
        )

    /**
     * Builds one product-click event labelled brand-category, such as "b1-c2", with an ecommerce
     * product list named after the visual search action that holds the garment priced in the
     * user's currency. It returns two events: the click event itself first, then a copy converted
     * to a select-item event.
     */
    fun onResultItemClicked(analyticEnvironment : AnalyticEnvironment,
                            garment: ExtendedGarment): List<MangoEvent<*>> {
        val itemAnalytics = garment.analytics
        val brandId = itemAnalytics.getBrand()
        val categoryId = itemAnalytics.getCategory()

        val events = ArrayList<MangoEvent<*>>()

        val clickEvent = EventAnalytics.EventBuilder(EventAnalytics.EcommerceAction.PRODUCT_CLICK)
            .category(CATEGORY_VISUAL_SEARCH)
            .action(ACTION_VISUAL_SEARCH)
            .label("$brandId-$categoryId")
            .ecommerce(EventAnalytics.EcommerceBuilder()
                .startProductList(ACTION_VISUAL_SEARCH)
                .addProduct(garment, analyticEnvironment.userCurrency)
                .end())
            .create()

        events.add(MangoEvent.TagManagerEvent(clickEvent))
        events.add(MangoEvent.TagManagerEvent(clickEvent.copyToSelectItemEvent()))
        return events
    }

    /**
     * The label prefixes the brand with the switch marker, so brand "x" gives cambio-x.
     */
    fun onSwitchBrand(brand: String): MangoEvent<*> =
        MangoEvent.TagManagerEvent(
            EventAnalytics.EventBuilder()
                .category(CATEGORY_VISUAL_SEARCH)
                .action(ACTION_VISUAL_SEARCH)
                .label("$LABEL_VISUAL_SEARCH_SWITCH-$brand")
                .create()
        )
}
