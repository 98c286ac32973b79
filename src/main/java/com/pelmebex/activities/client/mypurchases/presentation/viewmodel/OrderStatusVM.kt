/*
 * Builds the display state for one purchase's status screen. The constructor fills an
 * OrderStatusViewState once, branching on whether the order is a store ticket or an online order.
 * Store orders map their status through storeStatusMap to a message and a returns-button flag.
 * Online orders go through onlineStatusMap, delivery-method parsing, a step timeline, alerts, a
 * tracking link and a collect-at-store button. Because init runs first, trackingUrl and
 * shopInfoState are already set when the click handlers read them; those handlers navigate through
 * the view's navigator or open a bottom sheet.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel

import android.app.Activity
import android.view.View
import androidx.annotation.StringRes
import androidx.compose.runtime.collectAsState
import com.pelmebex.activities.R
import com.pelmebex.activities.client.collectInStore.CollectInStore
import com.pelmebex.activities.client.help.HelpDestinationFactory
import com.pelmebex.activities.client.help.domain.ExchangesAndReturnsUrl
import com.pelmebex.activities.client.mypurchases.domain.analytics.MyPurchasesAnalytics
import com.pelmebex.activities.client.mypurchases.navigation.createExchangesAndReturnsDestination
import com.pelmebex.activities.client.mypurchases.navigation.destinationsToMyPurchases
import com.pelmebex.activities.client.mypurchases.presentation.view.ReturnsActivity
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.OrderItem.OnlineOrderItem
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.OrderItem.StoreOrderItem
import com.pelmebex.activities.inspiration.product.discover.presentation.bindings.ConstantTextColorAppearanceBinder
import com.pelmebex.activities.presentation.di.ItemViewModelFactories
import com.pelmebex.activities.shoplocator.domain.model.ShopInfo
import com.pelmebex.activities.shoplocator.domain.usecase.GetStoreInfoByIdUseCase
import com.pelmebex.core.bindingadapter.Simple.ResourceString
import com.pelmebex.core.bindingadapter.Simple.ResourceText
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.navigator.IntentTargetDestination
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.canBeHandled
import com.pelmebex.core.navigator.destinationsToDevice
import com.pelmebex.core.navigator.getNavigator
import com.pelmebex.core.presentation.VisibilityHelper.Companion.toVisibility
import com.pelmebex.core.presentation.formatter.DateFormatter
import com.pelmebex.core.presentation.formatter.TextFormatter
import com.pelmebex.ui.foundation.bottomsheet.showBottomSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The order is fixed at construction and viewState is computed once from it in init; nothing here
 * recomputes the state later.
 */
class OrderStatusVM(
    val order: OrderItem,
    private val itemViewModelFactories: ItemViewModelFactories,
    private val targetDestinationHelper: TargetDestinationHelper,
    private val textFormatter: TextFormatter,
    private val dateFormatter: DateFormatter,
    private val featureSwitch: FeatureSwitch,
    private val storeInfoByIdUseCase: GetStoreInfoByIdUseCase,
    private val myPurchasesAnalytics: MyPurchasesAnalytics
) {
    /**
     * Sole output of the builders below: every builder writes into its observable fields, and any
     * field a branch never sets keeps the default from OrderStatusViewState.
     */
    val viewState = OrderStatusViewState()
    /**
     * Taken from the first shipping of an online order; it stays null for store orders, so
     * onTrackingNumberClicked then does nothing.
     */
    private var trackingUrl: String? = null
    /**
     * Starts null and is filled by the background lookup in buildCollectAtStore; the bottom sheet
     * collects it as Compose state, so the store info shows up once the lookup finishes, even if
     * the sheet is already open.
     */
    private var shopInfoState = MutableStateFlow<ShopInfo?>(null)

    /**
     * Resolved from the factories on every read; the result is not cached here.
     */
    val itemFactory: OrderStatusItemVMFactory
        get() = itemViewModelFactories.itemFactory(OrderStatusItemVMFactory::class.java)

    init {
        // The branch smart-casts order, so each builder gets the concrete subtype.
        when (order) {
            is StoreOrderItem -> createStoreOrderViewState(order)
            is OnlineOrderItem -> createOnlineOrderViewState(order)
        }
    }

    private fun createStoreOrderViewState(order: StoreOrderItem) {
        setOrderNumberText(R.string.miscompras_myordersTicketdetailTicketNumber)
        val status = order.status
        val visualStatus = storeStatusMap[status]
        // For an unknown status the message is hidden and building stops, leaving the returns
        // button and other fields at their defaults.
        if (visualStatus == null) {
            Timber.e("Unexpected status $status for store order.")
            viewState.messageVisibility.set(View.GONE)
            return
        }
        applyStoreDataToView(order.active, visualStatus)
    }

    private fun applyStoreDataToView(active: Boolean, visualStatus: StoreStatus) {
        // Active orders, and refunded ones even when inactive, show their status message and a
        // returns button driven by the status's returns flag. Every other inactive order only gets
        // the returns-expired message, with returns-button visibility untouched.
        if (active || visualStatus == StoreStatus.REFUNDED) {
            viewState.messageText.set(visualStatus.messageNameResource)
            viewState.returnsButtonVisibility.set(toVisibility(visualStatus.returns))
        } else {
            setReturnsExpiredMessage()
        }
    }

    private fun createOnlineOrderViewState(order: OnlineOrderItem) {
        setOrderNumberText(R.string.miscompras_myordersMyOrdersOrderNumber)
        // Returned items override the backend status with the "returned" key, so such an order is
        // looked up as returned whatever its own status says.
        val status = if (order.hasReturnedItems) "returned" else order.status
        val statusData = onlineStatusMap[status]
        if (statusData == null) {
            Timber.e("Unexpected status  $status  for online order.")
            viewState.messageVisibility.set(View.GONE)
            return
        }
        val statusMapMessage = statusData.first
        val statusNameResource = statusData.second
        val deliveryMethod = DeliveryMethod.fromString(order.deliveryMethod)
        // An unparseable delivery method hides the message and ends building, just like an unknown
        // status.
        if (deliveryMethod == null) {
            Timber.e("Unexpected delivery method ${order.deliveryMethod} for online order.")
            viewState.messageVisibility.set(View.GONE)
            return
        }
        // Only the DELIVERED message has its {0} placeholder filled, using the raw deliveryMethod
        // string rather than the parsed enum.
        val finalStatusMapMessage = if (statusNameResource == OnlineVisualStatus.DELIVERED) {
            statusMapMessage.replace("{0}", order.deliveryMethod)
        } else {
            statusMapMessage
        }

        // Pick-up orders get an extra step in their timeline
        val statusFlow = statusNameResource.flow().toMutableList()
        when (deliveryMethod) {
            // Inserting at index 3 makes the pickup step the fourth entry, after the first three
            // of the flow. MutableList.add throws if the flow has fewer than three entries.
            DeliveryMethod.STORE -> statusFlow.add(3, OnlineVisualStatus.IN_STORE)
            DeliveryMethod.DROPPOINT -> statusFlow.add(3, OnlineVisualStatus.IN_DROPPOINT)
            else -> {
                // Do nothing
            }
        }

        val alert = order.alert
        val alertNameResource = alert?.toAlertKey()
        // The count is passed only for the "outOfStockItems" alert; any other alert gets null.
        val outOfStock = if (alert == "outOfStockItems") order.numOutOfStockItems else null
        // Only the first shipping is read; with an empty shippings list both the tracking number
        // and trackingUrl become null.
        val cargoOrder = order.shippings.getOrNull(0)
        val trackingNumber: String? = cargoOrder?.trackingNumber
        trackingUrl = cargoOrder?.trackingUrl

        viewState.returnsButtonText.set(
            ResourceText(
                if (!order.acceptChanges && order.acceptRefunds) {
                    R.string.myPurchases_online_details_returns_button
                } else {
                    R.string.myPurchases_details_exchangesReturns_buttom_title
                }
            )
        )

        applyOnlineDataToView(
            order,
            trackingNumber,
            statusNameResource,
            statusFlow,
            finalStatusMapMessage,
            alertNameResource,
            outOfStock
        )
    }

    /**
     * statusNameResourceId receives the message text already prepared by the caller, placeholder
     * included.
     */
    private fun applyOnlineDataToView(
        order: OnlineOrderItem,
        trackingNumber: String?,
        statusNameResource: OnlineVisualStatus,
        statusFlow: List<OnlineVisualStatus>,
        statusNameResourceId: String,
        alertNameResource: String?,
        outOfStock: Int?
    ) {

        viewState.multiOrderTitle.set(
            ResourceString(
                R.string.myPurchases_online_order_text,
                order.numOrder
            )
        )

        viewState.multiOrderSubtitle.set(
            textFormatter.formatHtmlTextWithCdataWrapper(
                textFormatter.context.getString(
                    R.string.myPurchases_online_multi_subtitle,
                    order.numTotalOrders
                )
            )
        )

        // The multi-order box is shown whenever isMultiOrder is true, independent of the branch
        // below.
        viewState.multiOrderBoxVisibility.set(if (order.isMultiOrder) View.VISIBLE else View.GONE)

        // && binds tighter than ||. The block therefore runs for any active order, or for an
        // inactive one whose status is neither in progress nor DELIVERED; an inactive SHIPPED or
        // DELIVERED order goes to the returns-expired message.
        if (order.active || !isNotDeliveredPositiveStatus(statusNameResource) && statusNameResource != OnlineVisualStatus.DELIVERED) {
            // An alert replaces the status message and carries the out-of-stock count; without an
            // alert the prepared status message is shown.
            if (alertNameResource != null) {
                viewState.messageText.set(alertNameResource)
                viewState.outOfStockItems.set(outOfStock)
            } else {
                viewState.messageText.set(statusNameResourceId)
            }

            // Alerts and warning statuses get the orange text style; otherwise messageStyle is
            // left at its default.
            if (alertNameResource != null || statusNameResource.warning) {
                viewState.messageStyle.set(ConstantTextColorAppearanceBinder(R.color.orange80))
            }

            //region Tracking Button
            if (statusNameResource == OnlineVisualStatus.SHIPPED) {
                // A tracking link is only offered while the order is SHIPPED.
                buildTrackingLink(trackingNumber, trackingUrl)
            }
            //endregion Tracking Button

            if (isNotDeliveredPositiveStatus(statusNameResource)) {
                val progressBarItems = buildOnlineProgressBarItems(statusNameResource, statusFlow)
                viewState.progressBarItems.set(progressBarItems)
                viewState.progressBarVisibility.set(View.VISIBLE)
            }

            // With no country ISO the collect-at-store setup is skipped, so its button keeps its
            // default visibility.
            order.countryIso?.let{
                buildCollectAtStore(it, order.deliveryStore, statusNameResource)
            }


            viewState.returnsButtonVisibility.set(toVisibility(order.isExchangesAndReturnsButtonVisible()))
        } else {
            setReturnsExpiredMessage()
        }

        // Computed after either branch: the subtitle shows only on the first order (numOrder == 1)
        // of a group where some order is still active.
        viewState.multiOrderSubtitleVisibility.set(if (order.numOrder == 1 && order.someMultiOrderActive) View.VISIBLE else View.GONE)
    }

    private fun buildCollectAtStore(
        countryIso: String,
        deliveryStore: String?,
        statusNameResource: OnlineVisualStatus
    ) {
        // All three must hold: the country is in the switch's list, the feature is on, and the
        // status is IN_STORE.
        val collectEnabled =
            featureSwitch.collectAtStoreCountries().contains(countryIso) &&
                    featureSwitch.isCollectAtStoreEnabled &&
                    statusNameResource == OnlineVisualStatus.IN_STORE
        if (collectEnabled) {
            myPurchasesAnalytics.onShowPickUpCta()
            // The store lookup runs only when a delivery store id exists. launch returns at once,
            // so button visibility is set before the lookup finishes. On failure the error is only
            // logged and shopInfoState stays null.
            deliveryStore?.let { storeId ->
                CoroutineScope(Dispatchers.IO).launch {
                    storeInfoByIdUseCase(storeId, countryIso)
                        .onSuccess {shopInfoState.value = it}
                        .onFailure { Timber.d("OrderStatusVM: store info ${it.message}") }
                }
            }
        }
        viewState.collectCodeButtonVisibility.set(toVisibility(collectEnabled))
    }

    private fun buildTrackingLink(trackingNumber: String?, trackingUrl: String?) {
        // A tracking URL takes priority: the text shows the number, or a generic subtitle if there
        // is none, and clickability depends on the device. With only a number, plain text is shown
        // without link styling. With neither, the field keeps its default visibility.
        if(trackingUrl.isNullOrEmpty().not()) {
            viewState.trackingNumberVisibility.set(View.VISIBLE)
            viewState.trackingNumberText.set(
                getTrackingNumberLinkText(trackingNumber)
            )
            makeLinkClickable(trackingUrl)
        }
        else if (trackingNumber.isNullOrEmpty().not()) {
            viewState.trackingNumberVisibility.set(View.VISIBLE)
            viewState.trackingNumberText.set(
                ResourceString(
                    R.string.myPurchases_online_details_trackingNumber,
                    trackingNumber
                )
            )
        }
    }

    private fun getTrackingNumberLinkText(trackingNumber: String?): ResourceString {
        return if (trackingNumber.isNullOrEmpty().not()) {
            ResourceString(
                R.string.myPurchases_online_details_trackingNumber,
                trackingNumber
            )
        } else {
            ResourceString(R.string.miscompras_myordersTrackingSubtitle)
        }
    }

    private fun makeLinkClickable(trackingUrl: String?) {
        // A null URL counts as not openable, so the text is then neither underlined nor clickable.
        val canOpenURL = trackingUrl?.let { deviceCanOpenUrl(it) } ?: false
        viewState.trackingNumberUnderlined.set(canOpenURL)
        viewState.trackingNumberClickable.set(canOpenURL)
    }

    /**
     * These five are the in-progress statuses; DELIVERED and the rest fall outside.
     */
    private fun isNotDeliveredPositiveStatus(statusAsEnum: OnlineVisualStatus): Boolean {
        return statusAsEnum == OnlineVisualStatus.ACCEPTED || statusAsEnum == OnlineVisualStatus.IN_PREPARATION ||
                statusAsEnum == OnlineVisualStatus.SHIPPED || statusAsEnum == OnlineVisualStatus.IN_STORE ||
                statusAsEnum == OnlineVisualStatus.IN_DROPPOINT
    }

    private fun setReturnsExpiredMessage() {
        viewState.messageText.set("myPurchases.returnsExpired.title")
    }

    fun onTrackingNumberClicked(view: View) {
        trackingUrl?.let { openTrackingUrl(view, it) }
    }

    private fun getBrowserDestination(url: String): IntentTargetDestination {
        return destinationsToDevice { webPageDestination(url) }
    }

    /**
     * Asks the application context whether any component can handle the web-page destination; a
     * false result is also logged.
     */
    private fun deviceCanOpenUrl(url: String): Boolean {
        val deviceCanOpenUrl = getBrowserDestination(url).canBeHandled(targetDestinationHelper.appContext)
        if (!deviceCanOpenUrl) {
            Timber.e("This device can't open URLs!")
        }
        return deviceCanOpenUrl
    }

    private fun openTrackingUrl(view: View, url: String) {
        view.getNavigator().navigateTo(getBrowserDestination(url))
    }

    fun onReturnsButtonClicked(view: View) {
        // runCatching catches any exception from building the destination or navigating. Every
        // such failure is logged with the same missing-URL message.
        CoroutineScope(Dispatchers.IO).launch {
            val error = runCatching {
                val destination = createExchangesAndReturnsDestination(order)
                view.getNavigator().navigateTo(destination)
            }

            if (error.isFailure) {
                Timber.e("Trying to navigate to help without a URL")
            }
        }
    }

    fun onCollectCodeButtonClicked(view: View) {
        myPurchasesAnalytics.onClickPickUpCta()
        // The bottom sheet needs an Activity context; with any other context only the analytics
        // event fires.
        view.context.let { context ->
            if (context is Activity) {
                context.showBottomSheet(
                    content = {
                        // CollectInStore draws the barcode ("barcode://<id>00") and the order line from the id.
                        CollectInStore(
                            orderId = order.id,
                            totalPrice = order.totalPrice,
                            creationDate = dateFormatter.format(order.creationDate),
                            address = order.address.orEmpty(),
                            imageUrl = order.garments[0].simpleGarment.image,
                            info = shopInfoState.collectAsState().value,
                            analytics = myPurchasesAnalytics)

                    },
                )
            }
        }

    }

    //region Factories
    fun createExchangesAndReturnsDestination(order: OrderItem): TargetDestination {
        // Online orders that allow it open the my-purchases exchanges/returns screen; other online
        // orders open the help page as a modal with the exchanges-and-returns page type; store
        // orders always go to the my-purchases screen.
        return if (order is OnlineOrderItem) {
            if (order.canOpenReturnsSheet) {
                destinationsToMyPurchases {
                    // This two-argument call resolves to the imported navigation function, not to
                    // this one-argument member.
                    createExchangesAndReturnsDestination(targetDestinationHelper, ExchangesAndReturnsOrderData(order))
                }
            } else {
                with(HelpDestinationFactory) {
                    targetDestinationHelper.helpAsModal(
                        ExchangesAndReturnsUrl,
                        pageType = ReturnsActivity.EXCHANGE_AND_RETURNS_PAGE_TYPE
                    )
                }
            }
        } else {
            destinationsToMyPurchases {
                // Any OrderItem that is not online is cast to StoreOrderItem; another subtype
                // would throw here, and from onReturnsButtonClicked that lands in runCatching.
                createExchangesAndReturnsDestination(targetDestinationHelper, ExchangesAndReturnsOrderData(order as StoreOrderItem))
            }
        }
    }
    //endregion Factories

    //region Online timeline helper
    private fun buildOnlineProgressBarItems(
        currentStatus: OnlineVisualStatus,
        statusFlow: List<OnlineVisualStatus>
    ): List<OrderStatusItem> {
        // indexOf gives -1 when the current status is not in the flow, which makes every item
        // FUTURE. Example: with five steps and the current status at index 2, items 0 and 1 are
        // PAST, 2 is PRESENT and 3 and 4 are FUTURE.
        val currentStatusPosition = statusFlow.indexOf(currentStatus)
        val statusFlowItemCount = statusFlow.size

        return statusFlow.mapIndexed { index, statusFlowItem ->
            when(index){
                // The first step becomes the start item and the last step the end item. In a
                // one-step flow the index-0 case matches first, so that single step is a start
                // item.
                0 -> OrderStatusItem.StartStatusItem(
                    status = statusFlowItem.label,
                    warning = statusFlowItem.warning,
                    timeline = obtainStatusItemTimeLine(currentStatusPosition, index))

                statusFlowItemCount - 1 -> OrderStatusItem.EndStatusItem(
                    status = statusFlowItem.label,
                    warning = statusFlowItem.warning,
                    timeline = obtainStatusItemTimeLine(currentStatusPosition, index))

                else -> OrderStatusItem.MiddleStatusItem(
                    status = statusFlowItem.label,
                    warning = statusFlowItem.warning,
                    timeline = obtainStatusItemTimeLine(currentStatusPosition, index))
            }
        }
    }


    /**
     * Compares positions only, so a step's state depends solely on where it sits relative to the
     * current status in the flow.
     */
    private fun obtainStatusItemTimeLine(currentStatusPosition: Int, itemPosition: Int): TIMELINE =
        when {
            currentStatusPosition == itemPosition -> TIMELINE.PRESENT
            currentStatusPosition > itemPosition -> TIMELINE.PAST
            else -> TIMELINE.FUTURE
        }
    //endregion Online timeline helper

    private fun setOrderNumberText(@StringRes textResource: Int) {
        // Both order kinds insert order.id into the number label; only the string resource
        // differs.
        viewState.orderNumberText.set(ResourceString(textResource, order.id))
    }
}
