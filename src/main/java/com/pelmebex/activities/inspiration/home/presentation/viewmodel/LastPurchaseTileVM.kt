/*
 * Drives the home-screen tile for the most recent purchase. At construction it maps the orders'
 * statuses into a LogicalState, applies it to viewState and reports a show event. A click reports
 * analytics and builds a mangoapp URI for the purchase. It then resolves that URI on GlobalScope
 * through a deeplink worker and navigates to the resulting destination. The close button marks the
 * first order closed in the tiles repository.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel

import android.net.Uri
import android.view.View

import com.pelmebex.activities.R
import com.pelmebex.activities.client.mypurchases.domain.model.Order
import com.pelmebex.activities.client.mypurchases.domain.model.OrderAlert
import com.pelmebex.activities.client.mypurchases.domain.model.OrderStatus
import com.pelmebex.activities.client.mypurchases.domain.model.ids
import com.pelmebex.activities.client.mypurchases.domain.model.statuses
import com.pelmebex.activities.core.navigator.MangoNavigator
import com.pelmebex.activities.core.navigator.TargetDestinationHelper
import com.pelmebex.activities.core.navigator.getNavigator
import com.pelmebex.activities.core.presentation.viewmodel.ClickableVM
import com.pelmebex.activities.deeplink.domain.model.DeepLinkTarget
import com.pelmebex.activities.deeplink.domain.model.ResolveDeeplinkException
import com.pelmebex.activities.deeplink.presentation.DialogBasedDeeplinkCallbacks
import com.pelmebex.activities.deeplink.presentation.destinationsToDeeplink
import com.pelmebex.activities.inspiration.home.domain.TilesRepository
import com.pelmebex.activities.inspiration.home.domain.model.LastPurchaseContent
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl.TileEventsBaseImpl
import com.pelmebex.activities.presentation.home.HomeAnalytics
import com.pelmebex.activities.splash.domain.DeeplinkResolverInitializer
import com.pelmebex.activities.splash.domain.resolverOptions

import javax.inject.Provider

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import timber.log.Timber

class LastPurchaseTileVM(
    private val content: LastPurchaseContent,
    private val tilesRepository: TilesRepository,
    private val targetDestinationHelper: TargetDestinationHelper,
    private val homeAnalytics: HomeAnalytics,
    private val deeplinkResolverInitializerProvider: Provider<DeeplinkResolverInitializer>
) : HomeItemVM,
    ClickableVM {

    private val _events = TileEventsBaseImpl()
    override val events: TileEvents = _events

    /**
     * Declared before the init block so that it is already true when generateLogicalState may set
     * it to false; placed after init, its initializer would reset it to true.
     */
    private var validPurchase = true

    private fun generateLogicalState(orders: List<Order>, userName: String, isMultiWarehouse: Boolean): LogicalState {
        // The alert text comes from the first order whose alert is non-null and not Unknown; if no
        // order qualifies, it is null.
        val alert = if (orders.any { it.isAlertValid() }) {
            orders.first { it.isAlertValid() }.alert.toString()
        } else {
            null
        }

        // Multi-warehouse content ignores status entirely, so validPurchase stays true; otherwise
        // content.orders must be non-empty or first() throws.
        return if (isMultiWarehouse) {
            LogicalState.MultiOrder(alert, userName)
        } else {
            when (content.orders.first().status) {
                OrderStatus.Received, OrderStatus.Reserved, OrderStatus.Created -> LogicalState.Accepted(alert)

                OrderStatus.InPreparation -> LogicalState.InPreparation(alert)

                OrderStatus.NotAvailable -> LogicalState.NotAvailable(alert)

                OrderStatus.Shipped -> LogicalState.Shipped(alert)

                OrderStatus.InDroppoint -> LogicalState.InDroppoint(alert)

                OrderStatus.InStore -> LogicalState.InStore(alert)

                // Ready and the transit statuses pass the status name as fakeStatus instead of any
                // alert.
                OrderStatus.Ready -> LogicalState.InPreparation(fakeStatus = content.orders.first().status.toString())

                OrderStatus.Delivered, OrderStatus.EstimatedDelivery -> LogicalState.Delivered(alert)

                OrderStatus.OnInternationalTransit, OrderStatus.OnDelivery ->
                    LogicalState.Shipped(fakeStatus = content.orders.first().status.toString())

                OrderStatus.Cancelled -> LogicalState.Cancelled(alert)

                OrderStatus.Denied, OrderStatus.Rejected -> LogicalState.Denied(alert)

                // Only these two statuses mark the purchase invalid, which redirects later clicks
                // to the purchases list.
                OrderStatus.Unknown, OrderStatus.Refunded -> {
                    validPurchase = false
                    LogicalState.Error
                }
            }
        }
    }

    val viewState = LastPurchaseTileViewState()

    init {
        generateLogicalState(content.orders, content.userName, content.isMultiWarehouse).applyTo(viewState)
        homeAnalytics.sendShowLastPurchaseEvent(
            content.purchaseId, content.orders.ids(), content.orders.statuses()
        )
    }

    @Suppress("unused")
    fun onClickCloseButton() {
        // Only the first order's id is recorded as closed, even when the tile covers several
        // orders.
        tilesRepository.setLastPurchaseOrderClosed(content.orders.first().id)
        homeAnalytics.sendCloseLastPurchaseEvent(content.isMultiWarehouse)
    }

    override fun performClick(view: View) {
        homeAnalytics.sendClickLastPurchaseEvent(content.isMultiWarehouse)

        val purchaseServiceResource = if (validPurchase) {
            "purchasedetail"
        } else {
            "mypurchases"
        }
        navigate(
            view,
            purchaseServiceResource,
            content.purchaseId
        )
    }

    override fun getItemType(): Int = R.layout.tile_last_purchase

    private fun navigate(view: View, url: String, purchaseId: String? = null) {
        val uri = Uri.Builder()
            .scheme("mangoapp")
            .authority(url).apply {
                purchaseId?.let { appendPath(it) }
            }
            .build()

        // GlobalScope.launch without a dispatcher runs on Dispatchers.Default and is not cancelled
        // with the view or tile, so navigateTo is called from that coroutine.
        GlobalScope.launch {
            val navigator = view.getNavigator()
            buildDeepLinkTarget(uri, navigator)?.let {
                navigateToDeepLinkTarget(view, it)
            }
        }
    }

    /**
     * A fresh worker is created from the provider on every call, with initializers and universal
     * links disabled for this resolution.
     */
    suspend fun buildDeepLinkTarget(deepLinkUri: Uri, navigator: MangoNavigator): DeepLinkTarget? {
        val callbacks = DialogBasedDeeplinkCallbacks(navigator, targetDestinationHelper)

        val deeplinkWorker = deeplinkResolverInitializerProvider.get().createWorker(
            callbacks,
            resolverOptions()
                .disableInitializers()
                .disableUniversalLinks()
                .build()
        )

        // Only ResolveDeeplinkException is caught; it is logged and null is returned, so the click
        // silently navigates nowhere, while other exceptions propagate.
        return try {
            deeplinkWorker.processDeeplink(deepLinkUri)
        } catch (exception: ResolveDeeplinkException) {
            Timber.e(exception, "Failed to process deeplink with URI $deepLinkUri")
            null
        }
    }

    private fun navigateToDeepLinkTarget(view: View, deepLinkTarget: DeepLinkTarget) {
        val targetDestination = destinationsToDeeplink {
            createTargetDestination(targetDestinationHelper, deepLinkTarget, true)
        }
        val navigator = view.getNavigator()
        navigator.navigateTo(targetDestination)
    }

    /**
     * Unknown alerts are treated like a missing alert, so they never reach the tile text.
     */
    private fun Order.isAlertValid() = (alert != null && alert != OrderAlert.Unknown)
}
