package com.pelmebex.activities.presentation.home

import com.pelmebex.activities.home.analytics.LoginDialogAnalyticFactory
import com.pelmebex.activities.presentation.bag.AnalyticsHelper
import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.EventDefaultParam
import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.sendSafeSingleEvent
import dagger.Reusable
import javax.inject.Inject

@Reusable
class HomeAnalytics @Inject constructor(tracker: MangoTracker) : AnalyticsHelper(tracker) {

    /**
     * true sends the "show-exterior" action, false sends "show-interior".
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
        // The business line is set before sending, so this selection event and later ones carry
        // the newly chosen brand.
        tracker.setEventParams(EventDefaultParam.BusinessLine(brandId))
        tracker.sendEvent(MangoEvent.TagManagerEvent(analytics))
    }

    /**
     * Only updates the default parameter; no event is sent.
     */
    fun setCurrentBrand(brandId: String) {
        tracker.setEventParams(EventDefaultParam.BusinessLine(brandId))
    }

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
     * All tab events share the category and action and differ only by label, e.g. the bag tab
     * sends "tab-bar" / "visible" / "bolsa".
     */
    private fun onBottomBarEvent(tabAnalyticLabel: String) {
        val analytics: EventAnalytics = EventAnalytics.EventBuilder()
            .category(CATEGORY_TAB_BAR_VALUE)
            .action(ACTION_VISIBLE_VALUE)
            .label(tabAnalyticLabel)
            .create()
        tracker.sendEvent(MangoEvent.TagManagerEvent(analytics))
    }

    fun sendDoLoginDialog() {
        tracker.sendSafeSingleEvent { LoginDialogAnalyticFactory.onLoginDialog() }
    }

    fun sendCloseLoginDialog() {
        tracker.sendSafeSingleEvent { LoginDialogAnalyticFactory.onClosedDialog() }
    }

    fun sendShowLoginDialog() {
        tracker.sendSafeSingleEvent { LoginDialogAnalyticFactory.onShowDialog() }
    }

    companion object {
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
