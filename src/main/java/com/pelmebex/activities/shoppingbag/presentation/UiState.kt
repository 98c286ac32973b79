/*
 * Models the shopping bag screen as a sealed state: loading, error, or success carrying the bag
 * items, optional available likes and purchase conditions.
 */
package com.pelmebex.activities.shoppingbag.presentation

import com.pelmebex.activities.shoppingbag.domain.model.AvailableLikes
import com.pelmebex.activities.shoppingbag.domain.model.PurchaseConditions
import com.pelmebex.product.domain.model.BagProductItem
import com.pelmebex.product.ui.ItemState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

sealed class UiState {
    object Loading : UiState()

    object Error : UiState()

    /**
     * Every field has an empty or null default, so Success() alone is a loaded state with no
     * items, no likes and no purchase conditions.
     */
    data class Success(
        val items: ImmutableList<ItemState<BagProductItem>> = persistentListOf(),
        val availableLikes: AvailableLikes? = null,
        val purchaseConditions: ImmutableList<PurchaseConditions> = persistentListOf(),
    ) : UiState()
}
