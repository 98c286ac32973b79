/*
 * Turns the repository's bag resource into a single StateFlow of UI state for a screen that lists
 * bag items with unavailable ones first. Each successful bag emission is sorted and handed to the
 * item list manager as a side effect. The manager's result list is combined with the same bag to
 * fill the state. loadProducts forwards visible item indices to that manager.
 */
package com.pelmebex.activities.shoppingbag.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelmebex.activities.shoppingbag.domain.model.ShoppingBag
import com.pelmebex.activities.shoppingbag.domain.repository.ShoppingBagRepository
import com.pelmebex.activities.utils.toState
import com.pelmebex.core.resource.Resource
import com.pelmebex.product.domain.model.BagItem
import com.pelmebex.product.domain.model.BagProductItem
import com.pelmebex.product.ui.manager.ItemListManager
import com.pelmebex.product.ui.manager.ItemListManagerFactory
import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class PartialOutOfStockViewModel @Inject constructor(
    shoppingBagRepository: ShoppingBagRepository,
    itemListManagerFactory: ItemListManagerFactory<BagProductItem, BagItem>,
) : ViewModel() {
    /**
     * One manager per ViewModel, shared by the bag side effect, the state combine and
     * loadProducts.
     */
    private val itemListManager: ItemListManager<BagProductItem, BagItem> = itemListManagerFactory.create()

    /**
     * The cold flow is collected only through the combine in state, so the manager receives items
     * only while state is being collected.
     */
    private val shoppingBag: Flow<Resource<ShoppingBag>> = shoppingBagRepository.bagResource.onEach { shoppingBag ->
        if (shoppingBag is Resource.Success) {
            // Unavailable items (false) are sorted before available ones.
            itemListManager.apply(shoppingBag.data.items.sortedBy { it.stock.available })
        }
    }

    /**
     * Combine waits until both flows have emitted once, then rebuilds on every emission of either.
     * Error or Loading yields the default state, so items shown after a Success are cleared if a
     * later Error arrives.
     */
    val state: StateFlow<PartialOutOfStockUiState> = combine(shoppingBag, itemListManager.result) { handledResource, handledData ->
        when (handledResource) {
            is Resource.Error, Resource.Loading -> PartialOutOfStockUiState()
            is Resource.Success -> with(handledResource.data) {
                // The promo code counts as applied only when it is present and hasFailed is exactly
                // false; a null code, a null hasFailed and a failed code all give false.
                PartialOutOfStockUiState(
                    items = handledData.toPersistentList(),
                    totalAmout = summary.total,
                    subTotal = summary.subtotal,
                    isFreeDelivery = summary.freeShipping,
                    deliveryCost = summary.deliveryCost,
                    principalCurrency = principalCurrency,
                    itemsWithStockCount = availableItemsCount,
                    isMultiWareHouse = isMultiWareHouse,
                    isPromoCodeApplied = promotionalCode?.hasFailed?.not() == true,
                    savedAmount = summary.saved,
                    hasAnyItemPricePromotionalOrSale = summary.hasAnyItemPricePromotionalOrSale
                )
            }
        }
    }.toState(viewModelScope, PartialOutOfStockUiState())

    /**
     * Each call starts its own coroutine in viewModelScope, which is cancelled when the ViewModel
     * is cleared.
     */
    fun loadProducts(visibleItems: List<Int>) = viewModelScope.launch {
        itemListManager.load(visibleItems)
    }
}
