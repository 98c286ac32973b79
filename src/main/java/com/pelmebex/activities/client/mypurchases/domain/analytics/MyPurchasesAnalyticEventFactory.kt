/*
 * Builds the analytics events of the purchases screens. Each public function starts an
 * EventAnalytics.EventBuilder with an event name, adds an action and, where needed, a category, a
 * label or a Bundle of extra parameters, and wraps the result in MangoEvent.TagManagerEvent. The
 * public event and screen names are read by MyPurchasesAnalytics, which passes them back through
 * myPurchasesEvent or to screen view logging. Nothing is kept between calls, so every call builds
 * new events.
 */
package com.pelmebex.activities.client.mypurchases.domain.analytics

import androidx.core.os.bundleOf
import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.MangoEvent

object MyPurchasesAnalyticEventFactory {
    private const val SHOW_ACTION = "show"
    private const val CLICK_ACTION = "click"
    private const val EXPAND_ACTION = "expand"
    private const val COLLAPSE_ACTION = "collapse"
    /**
     * The public screen names are logged as screen views by MyPurchasesAnalytics rather than sent
     * as events from here.
     */
    const val SCREENNAME_MY_PURCHASES = "my_purchases"
    const val SCREEN_NAME_MY_PURCHASES_DETAIL = "purchase_detail"
    const val SCREEN_NAME_MY_PURCHASES_EXCHANGES_AND_RETURNS = "mypurchases_exchangesandreturns"
    private const val ORDER_PICK_UP_EVENT_NAME = "order_pick_up_card"
    private const val MYPURCHASES_GA4_EVENT_NAME = "snackbar_push_allow"
    private const val HOW_TO_ARRIVE_EVENT_NAME = "how_to_arrive"
    private const val CALL_TO_STORE_EVENT_NAME = "call_to_store"
    private const val PARAMETER_MYPURCHASES_GA4 = "user_push_notifications"
    private const val PARAMETER_VALUE_MYPURCHASES_GA4 = "allowed"
    private const val LOCATION_VALUE = "pick_up_card"
    private const val PARAM_LOCATION = "location"
    private const val ORDER_STATUS_BANNER_EVENT_NAME = "order_status_banner"
    private const val CLOSE_ACTION = "close"
    private const val PARAM_MULTIPLE_ORDERS = "multiple_orders"
    private const val PARAM_PURCHASE_ID = "purchase_id"
    private const val PARAM_ORDER_IDS = "order_ids"
    private const val PARAM_ORDER_STATUSES = "order_statuses"
    /**
     * The public mypurchases_ event names are passed to myPurchasesEvent, which sends them with no
     * action or bundle.
     */
    const val CLICK_INFORMATION_DATA_EVENT_NAME = "mypurchases_click_information_data"
    const val ENABLE_NOTIFICATION_EVENT_NAME = "mypurchases_enable_notification"
    const val ITEM_WITH_EMPTY_FIELDS_EVENT_NAME = "mypurchases_item_with_empty_fields"
    const val OPEN_DOWNLOAD_FORM_AND_LABEL_EVENT_NAME = "mypurchases_open_expandable_download_form_and_label"
    const val DOWNLOAD_FORM_EVENT_NAME = "mypurchases_download_form"
    const val DOWNLOAD_LABEL_EVENT_NAME = "mypurchases_download_label"
    const val OPEN_HELP_EVENT_NAME = "mypurchases_open_help"
    const val FIND_STORE_EVENT_NAME = "mypurchases_find_store"

    /**
     * An event of the older purchase detail and returns sheets: only its name, plus a label where given.
     */
    fun myPurchasesEvent(eventName: String, label: String? = null): MangoEvent<*> {
        val builder = EventAnalytics.EventBuilder(eventName)
        // With a null label, the builder gets no label at all.
        label?.let { builder.label(it) }
        return MangoEvent.TagManagerEvent(builder.create())
    }

    /**
     * This is private like the other names; only snackbarPushEvent uses it.
     */
    private const val SNACKBAR_PUSH_EVENT_NAME = "snackbar_push"

    /**
     * What happened to the snackbar that offers push notifications on the purchases list.
     */
    enum class SnackbarPushAction(val action: String) {
        /**
         * Each constant holds the action string it sends, so CLOSE sends "close", the same value
         * the order status banner close event uses.
         */
        SHOW(SHOW_ACTION), CLICK(CLICK_ACTION), CLOSE(CLOSE_ACTION)
    }

    /**
     * The snackbar event carries only its name and the action, with no bundle.
     */
    fun snackbarPushEvent(action: SnackbarPushAction): MangoEvent<*> {
        val analytics = EventAnalytics.EventBuilder(SNACKBAR_PUSH_EVENT_NAME)
            .action(action.action)
            .create()
        return MangoEvent.TagManagerEvent(analytics)
    }

    /**
     * The bundle value is fixed to "allowed", so this event can only report consent; a refusal is
     * never built here.
     */
    fun allowedNotificationInSnackbarGA4Event(): MangoEvent<*> {
        val analytics = EventAnalytics.EventBuilder(MYPURCHASES_GA4_EVENT_NAME)
            .bundleData(bundleOf(PARAMETER_MYPURCHASES_GA4 to PARAMETER_VALUE_MYPURCHASES_GA4))
            .create()
        return MangoEvent.TagManagerEvent(analytics)
    }

    /**
     * The show, click and collapse pick-up events share the order_pick_up_card name and differ
     * only in their action.
     */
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

    fun collapseShopInfo(): MangoEvent<*> {
        val analytics = EventAnalytics.EventBuilder(ORDER_PICK_UP_EVENT_NAME)
            .action(COLLAPSE_ACTION)
            .create()
        return MangoEvent.TagManagerEvent(analytics)
    }

    /**
     * Builds three events in this order: expand on the pick-up card, then show events for
     * call_to_store and how_to_arrive, both with location pick_up_card. The show events match the
     * click events built by clickCallToStore and clickHowToArrive, which pair with them by name
     * and location.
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

    /**
     * Sends the same location parameter as the show event built on expand, so shows and clicks can
     * be matched.
     */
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
    /**
     * multiple_orders goes into the bundle as a Boolean, not a string; the action is always
     * "close".
     */
    fun createOrderStatusBannerClosedEvent(isMultipleOrders: Boolean): MangoEvent<*> {
        val analytics = EventAnalytics.EventBuilder(ORDER_STATUS_BANNER_EVENT_NAME)
            .action(CLOSE_ACTION)
            .bundleData(bundleOf(PARAM_MULTIPLE_ORDERS to isMultipleOrders))
            .create()
        return MangoEvent.TagManagerEvent(analytics)
    }

    /**
     * Unlike the close event, both the category and the action come from the caller, and the
     * multiple_orders flag sits in the bundle.
     */
    fun createOrderStatusBannerClickedEvent(
        category: String,
        action: String,
        isMultipleOrders: Boolean
    ): MangoEvent<*> {
        val analytics = EventAnalytics.EventBuilder(ORDER_STATUS_BANNER_EVENT_NAME)
            .category(category)
            .action(action)
            .bundleData(bundleOf(PARAM_MULTIPLE_ORDERS to isMultipleOrders))
            .create()
        return MangoEvent.TagManagerEvent(analytics)
    }

    /**
     * The order ids and statuses are sent comma-joined, in the same order.
     */
    fun orderStatusBannerShowedEvent(
        category: String,
        label: String,
        purchaseId: String,
        orderIds: List<String>,
        statuses: List<String>
    ): MangoEvent<*> {
        // For example, orderIds ["A1", "B2"] and statuses ["sent", "ready"] give order_ids "A1,B2"
        // and order_statuses "sent,ready". The lengths are never compared, so readers can pair ids
        // and statuses only by position.
        val analytics = EventAnalytics.EventBuilder(ORDER_STATUS_BANNER_EVENT_NAME)
            .category(category)
            .action(SHOW_ACTION)
            .label(label)
            .bundleData(bundleOf(
                PARAM_PURCHASE_ID to purchaseId,
                PARAM_ORDER_IDS to orderIds.joinToString(","),
                PARAM_ORDER_STATUSES to statuses.joinToString(",")
            ))
            .create()
        return MangoEvent.TagManagerEvent(analytics)
    }
}
