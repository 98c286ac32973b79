package com.pelmebex.activities.inspiration.product.discover.domain

import com.pelmebex.activities.inspiration.product.brandselect.domain.usecases.GetShopInfoUseCase
import com.pelmebex.activities.inspiration.product.brandselect.domain.usecases.LoadShopsUseCase
import com.pelmebex.activities.inspiration.product.brandselect.domain.usecases.SetSelectedShopUseCase
import com.pelmebex.activities.inspiration.product.brandselect.domain.usecases.countryKey
import com.pelmebex.activities.inspiration.product.brandselect.domain.usecases.shops
import com.pelmebex.activities.inspiration.product.brandselect.presentation.ShopAndBrandKey
import com.pelmebex.activities.inspiration.product.discover.analytic.DiscoverAnalyticEventFactory
import com.pelmebex.activities.inspiration.product.discover.presentation.DiscoverMessage
import com.pelmebex.activities.inspiration.product.discover.presentation.DiscoverState
import com.pelmebex.activities.inspiration.product.discover.presentation.ShopCollection
import com.pelmebex.activities.salesforce.domain.SalesforceHelper
import com.pelmebex.core.analytic.AnalyticSourceFactories
import com.pelmebex.core.navigator.sendAnalyticEvents
import com.pelmebex.core.presentation.AsyncMessageDispatch
import com.pelmebex.settings.domain.Brand
import com.pelmebex.activities.detail.domain.usecase.GetProductInfoUseCase
import com.pelmebex.activities.lastseen.domain.model.LastSeenRepo
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.domain.model.garment.GarmentConversions
import com.pelmebex.core.domain.model.garment.SimpleGarment
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlowable
import org.reactivestreams.Publisher
import timber.log.Timber
import javax.inject.Inject

/**
 * Domain service responsible for the operations of the [DiscoverState].
 */
class DiscoverDomainService @Inject constructor(
    private val loadShopsUseCase: LoadShopsUseCase,
    private val getShopInfoUseCase: GetShopInfoUseCase,
    private val salesforceHelper: SalesforceHelper,
    private val setSelectedShopUseCase: SetSelectedShopUseCase,
    private val lastSeenRepo: LastSeenRepo,
    private val getProductInfoUseCase: GetProductInfoUseCase
) {

    /**
     * The last seen garments, newest first, at most [LAST_SEEN_ITEM_COUNT]. A garment whose info
     * cannot be loaded, or that has no image, is left out.
     */
    val lastSeenItems: Publisher<List<SimpleGarment>>
        get() = lastSeenRepo.getLastSeenList(LAST_SEEN_ITEM_COUNT)
            .map { items ->
                items.mapNotNull { item ->
                    getProductInfoUseCase(ClothingRef(item.id.productId, item.id.colorId, lookId = item.id.lookId))
                        .getOrNull()
                        ?.let { with(GarmentConversions) { it.toSimpleGarment() } }
                        ?.takeIf { it.image != null }
                }
            }
            .asFlowable()

    /**
     * Loads the shop collection into the Discover screen.
     */
    fun createLoadShopsAsyncTask(): suspend AsyncMessageDispatch<in DiscoverMessage, out DiscoverState>.() -> Unit = {
        loadShopsUseCase.invoke().onSuccess {
            // On failure nothing is dispatched and the previous collection stays in state.
            dispatchMessage(DiscoverMessage.SetShops(ShopCollection(it.countryKey, it.shops)))
        }
    }

    /**
     * Loads the currently selected shop, dispatching it unless it is already known and [force] is false.
     */
    fun loadShopFromGlobalsTask(force: Boolean = false): suspend AsyncMessageDispatch<in DiscoverMessage, out DiscoverState>.() -> Unit = {
        // The selection is a Brand.Id; the discover state keys shops by ShopAndBrandKey.
        val globalKey = ShopAndBrandKey(getShopInfoUseCase(GetShopInfoUseCase.Param.CurrentSelected).getOrThrow().keys.id)
        if (force || globalKey != currentState.metadata.lastKnownGlobalShop) {
            // Reached only when forced or when the key differs from the last known global shop, so
            // the brand id is resent only on change.
            dispatchMessage(DiscoverMessage.SetGlobalShopKey(globalKey))
            // Signal new brand
            salesforceHelper.updateParams(mapOf(
                "mng_brand_id" to globalKey.shopId
            ))
        }
    }

    /**
     * The resulting key is read back from state after dispatch, not taken from key, so the reducer
     * decides which shop ends up selected.
     */
    fun onSelectShopFromTab(key: ShopAndBrandKey): suspend AsyncMessageDispatch<in DiscoverMessage, out DiscoverState>.() -> Unit = {
        val initialShopKey = currentState.metadata.currentShopAndBrandKey

        dispatchMessage(DiscoverMessage.OnShopUpdated(key, false))

        val finalState = currentState
        val finalShopKey = finalState.metadata.currentShopAndBrandKey

        if (finalShopKey == null) {
            // A null key skips analytics, persisting the selection and the Salesforce update.
            Timber.w("This shouldn't be a valid outcome. User needs to select a valid shop!")
        } else {
            // The shop change is tracked only when a shop was selected before.
            if (initialShopKey != null) sendAnalyticEvents {
                // Track the shop change
                add(DiscoverAnalyticEventFactory.createBuscamenuShopChangeEvent(AnalyticSourceFactories.lazyLabel {
                    // The label is built lazily from finalState; requireNotNull throws if either
                    // key is missing from the loaded shop collection.
                    // Gives "previous-current", such as "A-B".
                    val previousShopLabel = requireNotNull(finalState.metadata.shopCollection?.shops?.find { it.key == initialShopKey }?.analyticLabel)
                    val currentShopLabel = requireNotNull(finalState.metadata.shopCollection?.shops?.find { it.key == finalShopKey }?.analyticLabel)
                    "$previousShopLabel-$currentShopLabel"
                }))
            }

            // Update the global shop tag
            setSelectedShopUseCase(Brand.Id.getOrNull(finalShopKey.brandId) ?: Brand.Id[finalShopKey.shopId]).getOrThrow()
            // Runs only after the selection is persisted; if that await throws, the brand id stays
            // unchanged.
            salesforceHelper.updateParams(mapOf(
                "mng_brand_id" to finalShopKey.shopId
            ))
        }
    }

    companion object {
        const val LAST_SEEN_ITEM_COUNT = 10
        const val MIN_ITEMS_FOR_LAST_SEEN = 3
    }
}
