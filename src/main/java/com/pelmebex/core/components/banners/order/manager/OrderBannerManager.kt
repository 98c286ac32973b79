/*
 * Fetches the latest purchase banner in the given scope, maps it to an OrderBannerState published
 * through state, and reacts to impressions and clicks. loadOrderBannerData must run first: before
 * it completes, the impression handlers change nothing and a click returns null. The floating
 * banner starts VISIBLE or INVISIBLE from a stored preference. It becomes INVISIBLE once the
 * inline banner is seen, and GONE, with the preference switched off, once the floating banner
 * itself is seen. Clicks build a deep link from the purchase id kept by the last successful load.
 */
package com.pelmebex.core.components.banners.order.manager

import android.net.Uri

import com.pelmebex.activities.client.mypurchases.domain.model.LastPurchaseWithOrders
import com.pelmebex.activities.client.mypurchases.domain.usecase.GetPurchaseBannerUseCase
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.core.analytic.AnalyticSourceFactories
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
    private val preferencesHelper: PreferencesHelper
) : OrderBannerEvents {

    val category: String = AnalyticSourceFactories.constantCategory("tabsearch").eventCategory
    // Last purchase with orders, used to build the click target
    private val lastPurchaseWithOrders = MutableStateFlow<LastPurchaseWithOrders?>(null)
    /**
     * Null means no banner to show; every failure path below sets it to null.
     */
    val state = MutableStateFlow<OrderBannerState?>(null)

    override fun loadOrderBannerData() {
        scope.launch {
            // Read once per load; a user who is not a LoggedUser passes a null name to the mapper.
            val name = (userRepository.getSnapshotUser() as? LoggedUser)?.name
            state.value = try {
                getPurchaseBannerUseCase().fold(
                    onSuccess = {
                        if (it is LastPurchaseWithOrders) {
                            lastPurchaseWithOrders.value = it
                            // The mapper's own floating visibility is replaced by the
                            // preference-based value.
                            with(OrderBannerMapper(name)) { it.toState() }
                                .copy(floatingVisibility = showFloatingBanner)
                        } else null
                    },
                    onFailure = { e ->
                        Timber.e("Error obtaining purchase banner", e)
                        null
                    }
                )
            } catch (e: CancellationException) {
                // Rethrown so cancelling the scope is not swallowed by the catch-all below.
                throw e
            } catch (e: Throwable) {
                // Any other exception clears the banner instead of crashing the coroutine.
                Timber.e("Error obtaining purchase banner", e)
                null
            }
        }
    }

    override fun onFloatOrderBannerImpression() {
        // Persisted so later loads start the floating banner INVISIBLE.
        preferencesHelper.showOrderBannerAnimation(false)
        state.value = state.value?.copy(floatingVisibility = FloatingVisibility.GONE)
    }

    /**
     * Only VISIBLE changes here; INVISIBLE and GONE are kept.
     */
    override fun onOrderBannerImpression() {
        state.value?.run {
            if (floatingVisibility == FloatingVisibility.VISIBLE) {
                state.value = copy(floatingVisibility = FloatingVisibility.INVISIBLE)
            }
        }
    }

    override fun onOrderBannerClick(footer: Boolean): Uri? {
        // With validPurchase true and purchase id "123" the link is authority purchasedetail with
        // path "123"; false or a null state gives mypurchases/123.
        val authority = state.value.takeIf { it?.validPurchase == true }
            ?.let { AUTHORITY_PURCHASE_DETAIL }
            ?: AUTHORITY_MY_PURCHASES
        // Uses the purchase from the last successful load, so a later failed load can still leave
        // an id here.
        return lastPurchaseWithOrders.value?.purchaseId?.let { purchaseId ->
            generateClickTargetUri(authority, purchaseId)
        }
    }

    /**
     * Evaluated on each load, so it reflects the preference at that moment.
     */
    private val showFloatingBanner: FloatingVisibility
        get() = if (preferencesHelper.showOrderBannerAnimation())
            FloatingVisibility.VISIBLE
        else FloatingVisibility.INVISIBLE

    /**
     * Builds the app's custom-scheme URI whose single path segment is the purchase id.
     */
    private fun generateClickTargetUri(authority: String, purchaseId: String): Uri =
        Uri.Builder().apply {
            scheme("mangoapp")
            authority(authority)
            appendPath(purchaseId)
        }.build()

    /**
     * Dagger supplies the other dependencies; the caller passes the scope that owns the load
     * coroutine's lifetime.
     */
    @AssistedFactory
    interface Factory {
        fun create(scope: CoroutineScope): OrderBannerManager
    }
}
