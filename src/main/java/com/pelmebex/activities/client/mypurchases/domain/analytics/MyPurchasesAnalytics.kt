/*
 * Sends the purchases screens' analytics. Each handler picks an event from
 * MyPurchasesAnalyticEventFactory and gives the tracker, inherited from the bag AnalyticsHelper, a
 * lambda that builds it. Screen views go through the injected
 * com.pelmebex.analytics.AnalyticsHelper instead; it is written out in full because the base class
 * has the same simple name. Simple named events all go through the private sendEvent. Apart from
 * these two helpers the class keeps no state, and @Reusable lets Dagger reuse one instance.
 */
package com.pelmebex.activities.client.mypurchases.domain.analytics

import com.pelmebex.activities.presentation.bag.AnalyticsHelper
import com.pelmebex.activities.recommendations.domain.analytics.RecommendationsAnalyticEventFactory
import com.pelmebex.analytics.ui.logScreenView
import com.pelmebex.core.analytic.AnalyticSourceFactories
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.sendSafeEventSequence
import com.pelmebex.core.analytic.sendSafeSingleEvent
import com.pelmebex.core.analytic.domain.getListName
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import dagger.Reusable
import javax.inject.Inject

/**
 * Hit analytics for MyPurchases and sub-views
 */
@Reusable
@Deprecated(message = "Remove when my purchases")
class MyPurchasesAnalytics @Inject constructor(
    tracker: MangoTracker,
    private val analyticsHelper: com.pelmebex.analytics.AnalyticsHelper
) : AnalyticsHelper(tracker) {

    fun onAllowedOrNotNotificationsInSnackbar(allowed: Boolean) {
        // When allowed is false, nothing is sent.
        if (allowed)
    	    tracker.sendSafeSingleEvent { MyPurchasesAnalyticEventFactory.allowedNotificationInSnackbarGA4Event() }
    }

    fun onShowSnackbarNotificationPush() {
        // The three snackbar handlers map one to one onto SHOW, CLICK and CLOSE of
        // SnackbarPushAction.
        tracker.sendSafeSingleEvent { MyPurchasesAnalyticEventFactory.snackbarPushEvent(MyPurchasesAnalyticEventFactory.SnackbarPushAction.SHOW) }
    }

    fun onActivateNotificationsInSnackbar() {
        tracker.sendSafeSingleEvent { MyPurchasesAnalyticEventFactory.snackbarPushEvent(MyPurchasesAnalyticEventFactory.SnackbarPushAction.CLICK) }
    }

    fun onCloseSnackbarNotifications() {
        tracker.sendSafeSingleEvent { MyPurchasesAnalyticEventFactory.snackbarPushEvent(MyPurchasesAnalyticEventFactory.SnackbarPushAction.CLOSE) }
    }

    fun onShowPickUpCta() {
    	tracker.sendSafeSingleEvent { MyPurchasesAnalyticEventFactory.showPickUpCTA() }
    }

    fun onClickPickUpCta() {
    	tracker.sendSafeSingleEvent { MyPurchasesAnalyticEventFactory.clickPickUpCTA() }
    }

    fun onExpandOrCollapseStoreInfo(isExpanded: Boolean) {
        // Expanding sends the three-event list from expandAndShowCallAndMaps as a sequence.
        // Collapsing sends one event.
        if (isExpanded) {
    	    tracker.sendSafeEventSequence { MyPurchasesAnalyticEventFactory.expandAndShowCallAndMaps() }
        } else {
            tracker.sendSafeSingleEvent { MyPurchasesAnalyticEventFactory.collapseShopInfo() }
        }
    }

    fun onClickCallToStore() {
    	tracker.sendSafeSingleEvent { MyPurchasesAnalyticEventFactory.clickCallToStore() }
    }

    fun onClickHowToArribe() {
    	// Sends the how_to_arrive click with the pick_up_card location.
    	tracker.sendSafeSingleEvent { MyPurchasesAnalyticEventFactory.clickHowToArrive() }
    }

    /**
     * Fired when a recommended product is added to the Shopping Bag from my purchases.
     *
     * @param item Item just added to the Shopping Bag
     */
    fun onAddRecommendedItemToBagFromMyPurchases(item: ExtendedGarment) {
        tracker.sendSafeEventSequence {
            // The list name is the prefix followed by the item's own list name, so a list name of
            // "x" gives "mis compras:recomendado-x". The category is the constant "mis-compras",
            // and the location is the bag recommendations one.
            RecommendationsAnalyticEventFactory.createAddRecommendedItemToCart(
                AnalyticSourceFactories.constantCategory(CATEGORY_MY_PURCHASES_MODULE),
                LISTNAME_MY_PURCHASES_RECOMMENDATIONS + item.analytics.getListName(),
                item,
                tracker.analyticEnvironment,
                LOCATION_BAG_RECOMMENDATIONS
            )
        }
    }

    /**
     * The when in onClickInformationDataEvent covers every subclass without an else, so a new type
     * needs its own label there before the code compiles.
     */
    sealed class PurchaseInformationType {
        object Billing : PurchaseInformationType()
        object Data : PurchaseInformationType()
        object Payment : PurchaseInformationType()
        object Delivery : PurchaseInformationType()
    }

    fun sendMyPurchasesScreenEvent() {
        analyticsHelper.logScreenView(MyPurchasesAnalyticEventFactory.SCREENNAME_MY_PURCHASES)
    }

    /**
     * The store and online detail handlers log the same purchase_detail screen name, so screen
     * views do not tell the two apart.
     */
    fun sendMyPurchasesStoreDetailScreenEvent() {
        analyticsHelper.logScreenView(MyPurchasesAnalyticEventFactory.SCREEN_NAME_MY_PURCHASES_DETAIL)
    }

    fun sendMyPurchasesOnlineDetailScreenEvent() {
        analyticsHelper.logScreenView(MyPurchasesAnalyticEventFactory.SCREEN_NAME_MY_PURCHASES_DETAIL)
    }

    /**
     * The exchanges and returns sheet; the name is the one its help and returns web pages track.
     */
    fun sendMyPurchasesChangesAndRefundsScreenEvent() {
        analyticsHelper.logScreenView(MyPurchasesAnalyticEventFactory.SCREEN_NAME_MY_PURCHASES_EXCHANGES_AND_RETURNS)
    }

    fun onClickInformationDataEvent(type: PurchaseInformationType) {
        // Each type becomes a lowercase label on the mypurchases_click_information_data event, for
        // example Payment gives "payment".
        val label = when (type) {
            PurchaseInformationType.Billing -> "billing"
            PurchaseInformationType.Data -> "data"
            PurchaseInformationType.Payment -> "payment"
            PurchaseInformationType.Delivery -> "delivery"
        }
        sendEvent(MyPurchasesAnalyticEventFactory.CLICK_INFORMATION_DATA_EVENT_NAME, label)
    }

    /**
     * These one-line handlers send their event name with no label.
     */
    fun onEnableNotificationEvent() = sendEvent(MyPurchasesAnalyticEventFactory.ENABLE_NOTIFICATION_EVENT_NAME)

    fun sendItemWithEmptyFieldsEvent() = sendEvent(MyPurchasesAnalyticEventFactory.ITEM_WITH_EMPTY_FIELDS_EVENT_NAME)

    fun onOpenExpandableDownloadFormAndLabelEvent() =
        sendEvent(MyPurchasesAnalyticEventFactory.OPEN_DOWNLOAD_FORM_AND_LABEL_EVENT_NAME)

    fun onDownloadFormEvent() = sendEvent(MyPurchasesAnalyticEventFactory.DOWNLOAD_FORM_EVENT_NAME)

    fun onDownloadLabelEvent() = sendEvent(MyPurchasesAnalyticEventFactory.DOWNLOAD_LABEL_EVENT_NAME)

    fun onOpenHelpEvent() = sendEvent(MyPurchasesAnalyticEventFactory.OPEN_HELP_EVENT_NAME)

    fun onFindStoreEvent() = sendEvent(MyPurchasesAnalyticEventFactory.FIND_STORE_EVENT_NAME)

    private fun sendEvent(eventName: String, label: String? = null) {
        // A null label is passed on, and myPurchasesEvent then leaves the label unset.
        tracker.sendSafeSingleEvent { MyPurchasesAnalyticEventFactory.myPurchasesEvent(eventName, label) }
    }

    companion object {
        const val KEY = "com.pelmebex.my-purchases-analytic-helper"
        const val CATEGORY_MY_PURCHASES_MODULE = "mis-compras"

        /**
         * The trailing "-" lets the item's list name be appended directly, with no separator added
         * in onAddRecommendedItemToBagFromMyPurchases.
         */
        const val LISTNAME_MY_PURCHASES_RECOMMENDATIONS = "mis compras:recomendado-"
        private const val LOCATION_BAG_RECOMMENDATIONS = "shopping-list-bag-recommendations"
    }
}
