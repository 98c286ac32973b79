/*
 * Models the shop-the-look screen as loading, error, or success holding item states, the main
 * item's id and the favourite ids.
 */
package com.pelmebex.activities.shopthelook.presentation

import com.pelmebex.product.domain.model.BasicId
import com.pelmebex.product.domain.model.SimpleItem
import com.pelmebex.product.domain.model.SimpleProductItem
import com.pelmebex.product.ui.manager.ItemState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf

sealed class ShopTheLookUiState {
    data object Loading : ShopTheLookUiState()
    data object Error : ShopTheLookUiState()
    /**
     * items and favorites default to empty immutable collections, so only mainItemId must be
     * given. As a PersistentSet, favorites holds each id once.
     */
    data class Success(
        val items: ImmutableList<ItemState<SimpleProductItem, SimpleItem>> = persistentListOf(),
        val mainItemId: BasicId,
        val favorites: PersistentSet<BasicId> = persistentSetOf()
    ) : ShopTheLookUiState()
}
