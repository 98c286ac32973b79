/*
 * Reports whether a shopping bag's items are still in stock by comparing the bag before a
 * repository refresh with the bag afterward. invoke captures the current bag, calls refresh, then
 * waits for the first Success value the flow yields and passes both bags to determineBagStock.
 */
package com.pelmebex.activities.shoppingbag.domain.usecases

import com.pelmebex.activities.shoppingbag.domain.model.BagStock
import com.pelmebex.activities.shoppingbag.domain.model.ShoppingBag
import com.pelmebex.activities.shoppingbag.domain.repository.ShoppingBagRepository
import com.pelmebex.core.resource.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class ComputeShoppingBagStockUseCase @Inject constructor(
    private val shoppingBagRepository: ShoppingBagRepository
) {
    suspend operator fun invoke(): BagStock {
        // The snapshot must be taken before refresh so the comparison has pre-refresh stock to
        // check against.
        val currentBag = getCurrentBag()
        shoppingBagRepository.refresh(true)
        return shoppingBagRepository.bagResource
            .filterIsInstance<Resource.Success<ShoppingBag>>()
            .map { determineBagStock(updatedBag = it.data, currentBag = currentBag) }
            .first()
    }

    /**
     * Suspends until a Success value arrives; any other Resource values are skipped.
     */
    private suspend fun getCurrentBag(): ShoppingBag =
        shoppingBagRepository.bagResource
            .filterIsInstance<Resource.Success<ShoppingBag>>()
            .map { it.data }
            .first()

    // Partial when an item that was available before the refresh no longer is.
    fun determineBagStock(updatedBag: ShoppingBag, currentBag: ShoppingBag): BagStock {
        return if (updatedBag.availableItemsCount == 0) {
            // For example, a bag of 3 items with none available gives NoStock(3).
            BagStock.NoStock(updatedBag.items.size)
        } else {
            val availableItemIds = currentBag.items.filter { it.stock.available }.map { it.id }
            val itemIdsWithNoStock =
                updatedBag.items.filter { !it.stock.available }.map { it.id }

            // Only ids that were available before count: if A and B were available and B is now
            // unavailable, the count is 1 and the result is Partial.
            val itemsReportStockAsUnavailable =
                availableItemIds.count { itemIdsWithNoStock.contains(it) }

            if (itemsReportStockAsUnavailable > 0) BagStock.Partial else BagStock.Full
        }
    }
}
