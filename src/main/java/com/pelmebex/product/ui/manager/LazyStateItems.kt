/*
 * Groups an id, a flow of item-state lists and two callbacks: one loads items by ids, one updates
 * the state at an index.
 */
package com.pelmebex.product.ui.manager

import androidx.lifecycle.ViewModel
import com.pelmebex.product.domain.model.Item
import com.pelmebex.product.domain.model.ProductItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow

/**
 * Callers must pass their own updateItem for updates to take effect, since the default ignores
 * both its index and its transform.
 */
class LazyStateItems<T : ProductItem, I : Item<T>>(
    val id: Int,
    internal val items: Flow<ImmutableList<ItemState<T, I>>>,
    val loadItems:(ids: List<Int>)->Unit,
    // No-op by default
    val updateItem: ViewModel.(
        index: Int,
        onItemUpdate:(ItemState<out T, out I>) ->  ItemState<out T, out I>
    ) -> Unit = { _, _ -> }
)
