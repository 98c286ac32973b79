/*
 * Turns the user's last purchase into a banner state for the search menu and reports banner
 * impressions and clicks to analytics. loadOrderBannerData stores the raw purchase and publishes
 * the mapped state. The impression and click handlers read both, so they send show events and
 * build a link only after a load has stored a purchase. The floating banner starts from a stored
 * preference, which the first floating impression turns off.
 */
package com.pelmebex.activities.search.menu.presentation.manager

import android.net.Uri
import com.pelmebex.activities.client.mypurchases.domain.analytics.MyPurchasesAnalyticEventFactory
import com.pelmebex.activities.client.mypurchases.domain.model.LastPurchaseWithOrders
import com.pelmebex.activities.client.mypurchases.domain.model.ids
import com.pelmebex.activities.client.mypurchases.domain.model.statuses
import com.pelmebex.activities.client.mypurchases.domain.usecase.GetPurchaseBannerUseCase
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.core.analytic.AnalyticSourceFactories
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.sendSafeSingleEvent
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class OrderBannerManager @AssistedInject constructor(
    @Assisted private val scope: CoroutineScope,
    private val getPurchaseBannerUseCase: GetPurchaseBannerUseCase,
    private val userRepository: UserRepository,
    private val preferencesHelper: PreferencesHelper,
    private val tracker: MangoTracker,
) : OrderBannerEvents {

    @AssistedFactory
    interface Factory {
        fun create(scope: CoroutineScope): OrderBannerManager
    }

    val category = AnalyticSourceFactories.constantCategory("buscador-menu").eventCategory
    /**
     * Holds the raw purchase from the latest successful load; failed loads leave it unchanged, so
     * analytics and click targets keep using the last purchase stored.
     */
    private val lastPurchaseWithOrders = MutableStateFlow<LastPurchaseWithOrders?>(null)
    /**
     * Null means no banner: nothing loaded yet, a failed load, or a result that is not a
     * LastPurchaseWithOrders.
     */
    val state = MutableStateFlow<OrderBannerState?>(null)

    /**
     * Read again on each load, so once onFloatOrderBannerImpression clears the preference, later
     * loads start the floating banner INVISIBLE.
     */
    private val floatingVisibility: FloatingVisibility
        get() =
            if (preferencesHelper.showOrderBannerAnimation()) FloatingVisibility.VISIBLE else FloatingVisibility.INVISIBLE

    /**
     * Each call launches its own coroutine in the supplied scope, which overwrites state when it
     * finishes.
     */
    override fun loadOrderBannerData() {
        with(scope) {
            launch {
                // Any snapshot that is not a LoggedUser gives the mapper a null name.
                val userName = (userRepository.getSnapshotUser() as? LoggedUser)?.name
                state.value = try {
                    getPurchaseBannerUseCase().fold(
                        onSuccess = { purchase ->
                            if (purchase is LastPurchaseWithOrders) {
                                // Stored before mapping, so if the mapper throws, this purchase is
                                // still used for analytics and clicks even though state becomes
                                // null.
                                lastPurchaseWithOrders.value = purchase
                                with(OrderBannerMapper(userName)) { purchase.toState() }
                                    .copy(floatingVisibility = floatingVisibility)
                            } else {
                                null
                            }
                        },
                        onFailure = {
                            Timber.e("Error obtaining purchase banner", it)
                            null
                        },
                    )
                } catch (e: CancellationException) {
                    // Rethrown so that cancelling the scope stops the coroutine instead of being
                    // turned into a null state.
                    throw e
                } catch (e: Throwable) {
                    // Catches exceptions from the use case or the mapper, for example from an
                    // empty order list, and hides the banner.
                    Timber.e("Error obtaining purchase banner", e)
                    null
                }
            }
        }
    }

    /**
     * Turns the animation preference off for later loads and removes the floating banner from the
     * current state.
     */
    override fun onFloatOrderBannerImpression() {
        preferencesHelper.showOrderBannerAnimation(false)
        sendShowEvent(LABEL_SHOW)
        state.value = state.value?.copy(floatingVisibility = FloatingVisibility.GONE)
    }

    /**
     * Moves a VISIBLE floating banner to INVISIBLE while the footer shows. GONE and INVISIBLE stay
     * as they are, and a null state stays null.
     */
    override fun onOrderBannerImpression() {
        sendShowEvent(LABEL_SHOW_FOOTER)
        if (state.value?.floatingVisibility == FloatingVisibility.VISIBLE) {
            state.value = state.value?.copy(floatingVisibility = FloatingVisibility.INVISIBLE)
        }
    }

    override fun onOrderBannerClick(footer: Boolean): Uri? {
        tracker.sendSafeSingleEvent {
            MyPurchasesAnalyticEventFactory.createOrderStatusBannerClickedEvent(
                category = category,
                action = if (footer) "click-footer" else "click",
                isMultipleOrders = lastPurchaseWithOrders.value?.isMultiWarehouse ?: false,
            )
        }
        return generateClickTargetUri(
            url = if (state.value?.validPurchase == true) "purchasedetail" else "mypurchases",
            purchaseId = lastPurchaseWithOrders.value?.purchaseId
                ?: return null
        )
    }

    private fun sendShowEvent(label: String) {
        lastPurchaseWithOrders.value?.let { purchase ->
            tracker.sendSafeSingleEvent {
                MyPurchasesAnalyticEventFactory.orderStatusBannerShowedEvent(
                    category = category,
                    label = label,
                    purchaseId = purchase.purchaseId,
                    orderIds = purchase.orders.ids(),
                    statuses = purchase.orders.statuses(),
                )
            }
        }
    }

    private fun generateClickTargetUri(
        url: String,
        purchaseId: String,
    ): Uri = Uri.Builder()
        .scheme("mangoapp")
        .authority(url)
        .appendPath(purchaseId)
        .build()

    companion object {
        private const val STICKY_BANNER_DURATION = 5_000L
        private const val LABEL_FOOTER = "-footer"
        private const val LABEL_SHOW = "show"
        // Evaluates to "show-footer".
        private const val LABEL_SHOW_FOOTER = "show" + LABEL_FOOTER
    }
}
