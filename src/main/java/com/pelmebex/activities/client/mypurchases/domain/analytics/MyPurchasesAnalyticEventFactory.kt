package com.pelmebex.activities.client.mypurchases.domain.analytics

import androidx.core.os.bundleOf
import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.MangoEvent

/**
 * Builds Tag Manager events for the purchases screens. Each call creates a new event, so nothing
 * is shared between sends.
 */
object MyPurchasesAnalyticEventFactory {
    private const val SHOW_ACTION = "show"
    private const val CLICK_ACTION = "click"
    private const val EXPAND_ACTION = "expand"
    private const val COLLAPSE_ACTION = "collapse"
    const val SCREENNAME_MY_PURCHASES = "my_purchases"
    const val SCREEN_NAME_MY_PURCHASES_DETAIL = "purchase_detail"
    const val SCREEN_NAME_MY_PURCHASES_EXCHANGES_AND_RETURNS = "mypurchases_exchangesandreturns"
    private const val ORDER_PICK_UP_EVENT_NAME = "order_pick_up_card"
    private const val MYPURCHASES_GA4_EVENT_NAME = "snackbar_push_allow"
    private const val HOW_TO_ARRIVE_EVENT_NAME = "how_to_arrive"
    private const val CALL_TO_STORE_EVENT_NAME = "call_to_store"
    private const val PARAMETER_MYPURCHASES_GA4 = "user_push_notifications"
    private const val PARAMETER_VALUE_MYPURCHASES_GA4 = "allowed"
    /**
     * Location sent with every call-to-store and how-to-arrive event, tying them to the pick-up
     * card.
     */
    private const val LOCATION_VALUE = "pick_up_card"
    private const val PARAM_LOCATION = "location"

    /**
     * Has no action, only the bundle parameter user_push_notifications=allowed.
     */
    fun allowedNotificationInSnackbarGA4Event(): MangoEvent<*> {
        val analytics = EventAnalytics.EventBuilder(MYPURCHASES_GA4_EVENT_NAME)
            .bundleData(bundleOf(PARAMETER_MYPURCHASES_GA4 to PARAMETER_VALUE_MYPURCHASES_GA4))
            .create()
        return MangoEvent.TagManagerEvent(analytics)
    }

    fun showPickUpCTA(): MangoEvent<*> {
        val analytics = EventAnalytics.EventBuilder(ORDER_PICK_UP_EVENT_NAME)
            .action(SHOW_ACTION)
            .create()
        return MangoEvent.TagManagerEvent(analytics)
    }

    fun clickPickUpCTA(): MangoEvent<*> {
        val analytics = EventAnalytics.EventBuilder(ORDER_PICK_UP_EVENT_NAME)
            .action(CLICK_ACTION)
            .create()
        return MangoEvent.TagManagerEvent(analytics)
    }

    /**
     * Collapsing sends one event; no matching hide events are sent for call-to-store or
     * how-to-arrive.
     */
    fun collapseShopInfo(): MangoEvent<*> {
        val analytics = EventAnalytics.EventBuilder(ORDER_PICK_UP_EVENT_NAME)
            .action(COLLAPSE_ACTION)
            .create()
        return MangoEvent.TagManagerEvent(analytics)
    }

    /**
     * One expand yields three events in this order: expand, then call-to-store show, then
     * how-to-arrive show. Both show events carry the pick-up-card location.
     */
    fun expandAndShowCallAndMaps(): List<MangoEvent<*>> {
        val expandAnalytics = EventAnalytics.EventBuilder(ORDER_PICK_UP_EVENT_NAME)
            .action(EXPAND_ACTION)
            .create()
        val expand = MangoEvent.TagManagerEvent(expandAnalytics)
        val callStoreAnalytics = EventAnalytics.EventBuilder(CALL_TO_STORE_EVENT_NAME)
            .action(SHOW_ACTION)
            .bundleData(bundleOf(
                PARAM_LOCATION to LOCATION_VALUE
            ))
            .create()
        val showCallStore = MangoEvent.TagManagerEvent(callStoreAnalytics)
        val howToAnalytics = EventAnalytics.EventBuilder(HOW_TO_ARRIVE_EVENT_NAME)
            .action(SHOW_ACTION)
            .bundleData(bundleOf(
                PARAM_LOCATION to LOCATION_VALUE
            ))
            .create()
        val showHowTo = MangoEvent.TagManagerEvent(howToAnalytics)
        return listOf(expand, showCallStore, showHowTo)
    }

    fun clickCallToStore(): MangoEvent<*> {
        val analytics = EventAnalytics.EventBuilder(CALL_TO_STORE_EVENT_NAME)
            .action(CLICK_ACTION)
            .bundleData(
                bundleOf(
                    PARAM_LOCATION to LOCATION_VALUE
                )
            )
            .create()
        return MangoEvent.TagManagerEvent(analytics)
    }

    fun clickHowToArrive(): MangoEvent<*> {
        val analytics = EventAnalytics.EventBuilder(HOW_TO_ARRIVE_EVENT_NAME)
            .action(CLICK_ACTION)
            .bundleData(bundleOf(
                PARAM_LOCATION to LOCATION_VALUE
            ))
            .create()
        return MangoEvent.TagManagerEvent(analytics)
    }
}
