/*
 * Turns home-screen user actions (barcode, brand nav bar, bottom tab bar, login dialog, tiles and
 * promotions) into analytics events and sends them through the tracker inherited from
 * AnalyticsHelper. Most methods build one category/action/label event with
 * EventAnalytics.EventBuilder and wrap it in MangoEvent.TagManagerEvent. The tile promotion
 * methods all go through sendPromotionsEvent, which also attaches an e-commerce promotion payload.
 * Brand selection and setCurrentBrand also write the BusinessLine default parameter on the
 * tracker, which is state kept outside this class. Login-dialog and screen-view events are handed
 * to sendSafeSingleEvent as lambdas that build the event.
 */
package com.pelmebex.activities.presentation.home

import com.pelmebex.activities.home.analytics.LoginDialogAnalyticFactory
import com.pelmebex.activities.inspiration.home.domain.model.TileAnalytic
import com.pelmebex.activities.inspiration.home.domain.model.TilePromotion
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.TileClickedEvent
import com.pelmebex.activities.inspiration.product.analytic.HomeAnalyticsEventFactoryImpl
import com.pelmebex.activities.presentation.bag.AnalyticsHelper
import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.EventDefaultParam
import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.ScreenViewEventBuilder
import com.pelmebex.core.analytic.sendSafeSingleEvent
import dagger.Reusable
import javax.inject.Inject

@Reusable
class HomeAnalytics @Inject constructor(tracker: MangoTracker) : AnalyticsHelper(tracker) {

    /**
     * The flag only chooses the action under the barcode category: true gives show-exterior and
     * false gives show-interior.
     */
    fun sendBarcodeClickEvent(exterior: Boolean) {
        val analytics: EventAnalytics = EventAnalytics.EventBuilder()
            .category(CATEGORY_BARCODE)
            .action(if (exterior) ACTION_SHOW_EXTERIOR else ACTION_SHOW_INTERIOR)
            .create()
        tracker.sendEvent(MangoEvent.TagManagerEvent(analytics))
    }

    fun sendShowBrandMenuEvent() {
        val analytics: EventAnalytics = EventAnalytics.EventBuilder()
            .category(CATEGORY_NAV_BAR_VALUE)
            .action(ACTION_SHOW_VALUE)
            .create()
        tracker.sendEvent(MangoEvent.TagManagerEvent(analytics))
    }

    fun sendBrandSelectedEvent(brandId: String) {
        val analytics: EventAnalytics = EventAnalytics.EventBuilder()
            .category(CATEGORY_NAV_BAR_VALUE)
            .action(ACTION_SELECTION_VALUE)
            .label(brandId)
            .create()
        // The tracker's business-line parameter is set to the chosen brand before the selection
        // event is sent. The same brand id is also used as the event label.
        tracker.setEventParams(EventDefaultParam.BusinessLine(brandId))
        tracker.sendEvent(MangoEvent.TagManagerEvent(analytics))
    }

    /**
     * Only updates the business-line parameter. No event is sent.
     */
    fun setCurrentBrand(brandId: String) {
        tracker.setEventParams(EventDefaultParam.BusinessLine(brandId))
    }

    /**
     * The five tab methods differ only in the label they pass to onBottomBarEvent.
     */
    fun sendDiscoverTabEvent() {
        onBottomBarEvent(LABEL_DISCOVER)
    }

    fun sendSearchTabEvent() {
        onBottomBarEvent(LABEL_SEARCH)
    }

    fun sendBagTabEvent() {
        onBottomBarEvent(LABEL_BAG)
    }

    fun sendFavouritesTabEvent() {
        onBottomBarEvent(LABEL_FAVOURITES)
    }

    fun sendMoreOptionsTabEvent() {
        onBottomBarEvent(LABEL_MORE_OPTIONS)
    }

    /**
     * Shared builder for tab-bar events: category tab-bar, action visible, and a label naming the
     * tab.
     */
    private fun onBottomBarEvent(tabAnalyticLabel: String) {
        val analytics: EventAnalytics = EventAnalytics.EventBuilder()
            .category(CATEGORY_TAB_BAR_VALUE)
            .action(ACTION_VISIBLE_VALUE)
            .label(tabAnalyticLabel)
            .create()
        tracker.sendEvent(MangoEvent.TagManagerEvent(analytics))
    }

    /**
     * The login-dialog methods build no event here. They pass a LoginDialogAnalyticFactory call as
     * a lambda to sendSafeSingleEvent.
     */
    fun sendDoLoginDialog() {
        tracker.sendSafeSingleEvent { LoginDialogAnalyticFactory.onLoginDialog() }
    }

    fun sendCloseLoginDialog() {
        tracker.sendSafeSingleEvent { LoginDialogAnalyticFactory.onClosedDialog() }
    }

    fun sendShowLoginDialog() {
        tracker.sendSafeSingleEvent { LoginDialogAnalyticFactory.onShowDialog() }
    }

    // region Tile home

    /**
     * Screen view of the home (page type and screen name "home").
     */
    fun sendScreenView() {
        // One screen view produces two separate events. The first is a ScreenEventBuilder event
        // with page type home, and the second is a ScreenViewEventBuilder event. Each is sent
        // through its own sendSafeSingleEvent call.
        tracker.sendSafeSingleEvent {
            MangoEvent.TagManagerEvent(
                EventAnalytics.ScreenEventBuilder(SCREEN_HOME).pageType(SCREEN_HOME).create()
            )
        }
        tracker.sendSafeSingleEvent {
            MangoEvent.TagManagerEvent(ScreenViewEventBuilder(SCREEN_HOME).create())
        }
    }

    /**
     * A tap on a tile: the promotions-click event when the tile carries a promotion, a plain one otherwise.
     */
    fun sendClickTileEvent(tileAnalytic: TileAnalytic) {
        // The event is built entirely by HomeAnalyticsEventFactoryImpl and sent as returned.
        tracker.sendEvent(HomeAnalyticsEventFactoryImpl.createTileClickAnalytic(tileAnalytic))
    }

    /**
     * The tile promotions seen on screen, as one promotions impression list; none seen sends nothing.
     */
    fun sendViewHomePromotions(promotions: List<TilePromotion>) {
        if (promotions.isEmpty()) return
        // The label joins the promotion names with commas, so promotions named "a" and "b" give
        // "a,b". Every promotion in the list also goes into the e-commerce payload, with type VIEW
        // and action view-promotions.
        sendPromotionsEvent(
            EventAnalytics.PromotionsBuilder.TypePromo.VIEW,
            ACTION_PROMOTIONS_VIEW,
            promotions.joinToString(",") { it.name },
            promotions
        )
    }

    /**
     * One promotion seen (a tile's video or banner shown).
     */
    fun sendPromotionViewEvent(promotion: TilePromotion) {
        // Wraps the single promotion in a list so it takes the list path. The label then becomes
        // that promotion's name alone.
        sendViewHomePromotions(listOf(promotion))
    }

    /**
     * A swipe through the promotion of the tile labelled [tileLabel].
     */
    fun sendSwipeTileEvent(tileLabel: String, promotion: TilePromotion) {
        // A swipe is reported as a VIEW-type promotions event with action swipe. Its label is the
        // tile label, not the promotion name.
        sendPromotionsEvent(EventAnalytics.PromotionsBuilder.TypePromo.VIEW, ACTION_SWIPE, tileLabel, listOf(promotion))
    }

    /**
     * A tap on a tile that has both an image and a button: the tile's action, with where it was tapped
     * added to its label ("<label>-image" or "<label>-button").
     */
    fun sendNewTileCTALocationEvent(tileAnalytic: TileAnalytic, location: TileClickedEvent.TileClickLocation) {
        // The location enum name is lowercased and appended to the label. For example, label
        // "summer" with location IMAGE gives "summer-image".
        val label = "${tileAnalytic.label}-${location.name.lowercase()}"
        val promo = tileAnalytic.tilePromo
        // With a promotion, this sends a CLICK-type promotions event carrying it. Without one, it
        // sends a plain home-category event with the same action and label.
        if (promo != null) {
            sendPromotionsEvent(EventAnalytics.PromotionsBuilder.TypePromo.CLICK, tileAnalytic.action, label, listOf(promo))
        } else {
            tracker.sendEvent(
                MangoEvent.TagManagerEvent(
                    EventAnalytics.EventBuilder().category(CATEGORY_HOME).action(tileAnalytic.action).label(label).create()
                )
            )
        }
    }

    private fun sendPromotionsEvent(
        type: EventAnalytics.PromotionsBuilder.TypePromo,
        action: String,
        label: String,
        promotions: List<TilePromotion>
    ) {
        // The builder is created with the e-commerce action mapped from the promo type. The
        // category is always home, and the promotions are converted into e-commerce promotion
        // items.
        val analytics = EventAnalytics.EventBuilder(HomeAnalyticsEventFactoryImpl.mapToEcommerceAction(type))
            .category(CATEGORY_HOME)
            .action(action)
            .label(label)
            .ecommerce(HomeAnalyticsEventFactoryImpl.createEcommercePromotionItems(promotions))
            .create()
        tracker.sendEvent(MangoEvent.TagManagerEvent(analytics))
    }

    // endregion

    companion object {
        const val ACTION_PROMOTIONS_VIEW = "view-promotions"
        const val ACTION_SWIPE = "swipe"
        const val SCREEN_HOME = "home"
        const val KEY = "com.pelmebex.home-analytic-helper"

        const val CATEGORY_BARCODE = "codigo de barras"
        const val CATEGORY_NAV_BAR_VALUE = "nav-bar"
        const val CATEGORY_TAB_BAR_VALUE = "tab-bar"
        const val CATEGORY_HOME = "home"
        const val ACTION_SHOW_EXTERIOR = "show-exterior"
        const val ACTION_SHOW_INTERIOR = "show-interior"
        const val ACTION_SHOW_VALUE = "show"
        const val ACTION_SELECTION_VALUE = "seleccion"
        const val ACTION_VISIBLE_VALUE = "visible"
        const val LABEL_DISCOVER = "discoverby"
        const val LABEL_SEARCH = "busqueda"
        const val LABEL_BAG = "bolsa"
        const val LABEL_FAVOURITES = "favoritos"
        const val LABEL_MORE_OPTIONS = "mas"
    }
}
