/*
 * Backs an order status banner: on creation it fetches the snapshot user and the last purchase
 * banner result, then maps the orders to a LogicalState that it applies to viewState, and sets
 * hasLastPurchase. The close, click and show handlers all read the stored purchase, so they need a
 * load that returned LastPurchaseWithOrders first. A click turns the purchase into a mangoapp URI,
 * resolves it with a deeplink worker and navigates through the view's navigator. validPurchase,
 * set while mapping, decides whether that URI targets the detail or the list.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel.orderbanner

import android.net.Uri
import android.view.View

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.pelmebex.activities.client.mypurchases.domain.analytics.MyPurchasesAnalyticEventFactory
import com.pelmebex.activities.client.mypurchases.domain.model.LastPurchaseWithOrders
import com.pelmebex.activities.client.mypurchases.domain.model.LastPurchaseOrder
import com.pelmebex.activities.client.mypurchases.domain.model.OldOrderAlert
import com.pelmebex.activities.client.mypurchases.domain.model.OldOrderStatus as OrderStatus
import com.pelmebex.activities.client.mypurchases.domain.model.ids
import com.pelmebex.activities.client.mypurchases.domain.model.statuses
import com.pelmebex.activities.client.mypurchases.domain.repo.MyPurchasesRepo
import com.pelmebex.activities.client.mypurchases.domain.usecase.GetPurchaseBannerUseCase
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.deeplink.domain.model.DeepLinkTarget
import com.pelmebex.activities.deeplink.domain.model.ResolveDeeplinkException
import com.pelmebex.activities.deeplink.presentation.DeeplinkDestinationsFactory
import com.pelmebex.activities.deeplink.presentation.DialogBasedDeeplinkCallbacks
import com.pelmebex.activities.splash.domain.DeeplinkResolverInitializer
import com.pelmebex.activities.splash.domain.resolverOptions
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.sendSafeSingleEvent
import com.pelmebex.core.navigator.MangoNavigator
import com.pelmebex.core.navigator.navigator
import com.pelmebex.core.navigator.TargetDestinationHelper

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import timber.log.Timber

class OrderBannerVM @Inject constructor(
    private val category: String,
    private val getPurchaseBannerUseCase: GetPurchaseBannerUseCase,
    private val userRepository: UserRepository,
    private val tracker: MangoTracker,
    private val myPurchasesRepo: MyPurchasesRepo,
    private val targetDestinationHelper: TargetDestinationHelper,
    private val deeplinkResolverInitializerProvider: Provider<DeeplinkResolverInitializer>
) : ViewModel() {
    /**
     * Assigned only when a load returns LastPurchaseWithOrders; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var lastPurchaseWithOrders: LastPurchaseWithOrders
    /**
     * Starts true and is only ever set to false, inside toLogicalState, for statuses that map to
     * LogicalState.Error.
     */
    private var validPurchase = true
    val viewState = OrderBannerViewState()
    /**
     * Stays false until a load yields LastPurchaseWithOrders; onCloseIconClicked also sets it back
     * to false.
     */
    val hasLastPurchase = MutableStateFlow(false)

    init {
        loadData()
    }

    /**
     * Each call launches its own coroutine; on failure only a log line is written and viewState,
     * hasLastPurchase and the stored purchase keep their previous values.
     */
    fun loadData() {
        viewModelScope.launch {
            // The user is read before the use case runs so its name is ready for the multi-order
            // state.
            val user = userRepository.getSnapshotUser()
            getPurchaseBannerUseCase.invoke()
                .onSuccess { purchaseResult ->
                    if (purchaseResult is LastPurchaseWithOrders) {
                        lastPurchaseWithOrders = purchaseResult
                        purchaseResult.toLogicalState(user.nameOrEmpty).applyTo(viewState)
                    }
                    // Any other result type sets this to false, hiding the banner even if an
                    // earlier purchase is still stored.
                    hasLastPurchase.value = purchaseResult is LastPurchaseWithOrders
                }.onFailure {
                    Timber.e("Error obtaining purchase banner", it)
                }
        }
    }

    /**
     * A multi-warehouse purchase always yields MultiOrder; otherwise only the first order's status
     * picks the state, so an empty orders list throws NoSuchElementException here.
     */
    private fun LastPurchaseWithOrders.toLogicalState(userName: String): LogicalState {
        // An alert is passed only when some order has an alert that is neither null nor Unknown.
        // The text comes from the first order whose alert is valid.
        val alert = if (orders.any { it.isAlertValid() }) {
            // The same predicate used in any finds the order, so first cannot fail at this point.
            orders.first { it.isAlertValid() }.alert.toString()
        } else {
            null
        }
        return when {
            isMultiWarehouse -> LogicalState.MultiOrder(alert, userName)
            else -> when (orders.first().status) {
                OrderStatus.NotAvailable -> LogicalState.NotAvailable(alert)
                OrderStatus.Created, OrderStatus.Reserved, OrderStatus.Received -> LogicalState.Accepted(alert)
                OrderStatus.InPreparation -> LogicalState.InPreparation(alert)
                // These transit statuses pass the status text as fakeStatus and drop the alert.
                OrderStatus.OnDelivery, OrderStatus.OnInternationalTransit -> LogicalState.Shipped(
                    fakeStatus = orders.first().status.toString()
                )
                OrderStatus.InDroppoint -> LogicalState.InDroppoint(alert)
                OrderStatus.Delivered, OrderStatus.EstimatedDelivery -> LogicalState.Delivered(alert)
                OrderStatus.Denied, OrderStatus.Rejected -> LogicalState.Denied(alert)
                OrderStatus.Cancelled -> LogicalState.Cancelled(alert)
                // Ready is shown as InPreparation, carrying the status text rather than the alert.
                OrderStatus.Ready -> LogicalState.InPreparation(
                    fakeStatus = orders.first().status.toString()
                )
                OrderStatus.Shipped -> LogicalState.Shipped(alert)
                // Mapping has a side effect: it marks the purchase invalid so onClicked opens the
                // list.
                OrderStatus.Refunded -> {
                    validPurchase = false
                    LogicalState.Error
                }
                OrderStatus.InStore -> LogicalState.InStore(alert)
                OrderStatus.Unknown, OrderStatus.Anulled, OrderStatus.CancelationInProgress -> {
                    validPurchase = false
                    LogicalState.Error
                }
            }
        }
    }

    fun onCloseIconClicked() {
        hasLastPurchase.value = false
        // The first order's id is stored in the repo as the closed banner.
        myPurchasesRepo.setClosedOrderBannerId(lastPurchaseWithOrders.orders.first().id)
        sendSafeSingleEvent(tracker) {
            MyPurchasesAnalyticEventFactory.createOrderStatusBannerClosedEvent(
                lastPurchaseWithOrders.isMultiWarehouse
            )
        }
    }

    /**
     * isFooter only changes the event label, from "click" to "click-footer"; the destination is
     * the same.
     */
    fun onClicked(view: View, isFooter: Boolean) {
        sendSafeSingleEvent(tracker) {
            MyPurchasesAnalyticEventFactory.createOrderStatusBannerClickedEvent(
                category,
                if (isFooter) "click-footer" else "click",
                lastPurchaseWithOrders.isMultiWarehouse
            )
        }
        // Invalid purchases open the purchase list instead of the detail
        val url = if (validPurchase) "purchasedetail" else "mypurchases"
        view.navigate(url, lastPurchaseWithOrders.purchaseId)
    }

    /**
     * Sends the purchase id plus the ids and statuses of all its orders, with "show" as the
     * default label.
     */
    fun sendShowEvent(label: String = "show") {
        with(lastPurchaseWithOrders) {
            sendSafeSingleEvent(tracker) {
                MyPurchasesAnalyticEventFactory.orderStatusBannerShowedEvent(
                    category,
                    label,
                    purchaseId,
                    orders.ids(),
                    orders.statuses()
                )
            }
        }
    }

    private fun View.navigate(action: String, purchaseId: String) {
        val uri = Uri.Builder()
            .scheme("mangoapp")
            .authority(action)
            .appendPath(purchaseId)
        // Resolution suspends, so it runs in viewModelScope; navigation is skipped when no target
        // comes back.
        viewModelScope.launch {
            buildDeepLinkTarget(uri.build(), navigator)?.also {
                navigateToDeepLinkTarget(this@navigate, it)
            }
        }
    }

    private suspend fun buildDeepLinkTarget(deepLinkUri: Uri, navigator: MangoNavigator): DeepLinkTarget? {
        // A fresh initializer is taken from the Provider on every click.
        val resolverInitializer = deeplinkResolverInitializerProvider.get()
        // The worker is built with initializers and universal links disabled and with dialog-based
        // callbacks bound to the view's navigator.
        val deepLinkWorker = resolverInitializer.createWorker(
            DialogBasedDeeplinkCallbacks(navigator, targetDestinationHelper),
            resolverOptions()
                .disableInitializers()
                .disableUniversalLinks()
                .build()
        )
        return try {
            deepLinkWorker.processDeeplink(deepLinkUri)
        } catch (re: ResolveDeeplinkException) {
            Timber.e(re, "Failed to process deeplink with URI $deepLinkUri")
            null
        }
    }

    private fun navigateToDeepLinkTarget(view: View, deepLinkTarget: DeepLinkTarget) {
        val targetDestination = with(DeeplinkDestinationsFactory) {
            targetDestinationHelper.createTargetDestination(deepLinkTarget, fromDeeplink = true)
        } ?: return
        view.navigator.navigateTo(targetDestination)
    }

    private fun LastPurchaseOrder.isAlertValid(): Boolean {
        // Both Unknown and null count as having no alert.
        return (alert != OldOrderAlert.Unknown && alert != null)
    }
}
