/*
 * Wraps domain items in `ItemState` values and feeds lists of those states into Compose lazy lists
 * and grids. `toState` produces the states that the `productsIndexed` overloads later render, each
 * using the state's runtime class as the content type.
 */
package com.pelmebex.product.ui.manager

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import com.pelmebex.product.domain.model.Id
import com.pelmebex.product.domain.model.Item
import com.pelmebex.product.domain.model.ProductItem
import com.pelmebex.product.domain.model.SimpleItem
import com.pelmebex.product.domain.model.SimpleProductItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import timber.log.Timber
import java.util.UUID

/**
 * Returns the ids in list order, one per state, duplicates included.
 */
val List<ItemState<*, *>>.ids: List<Id>
    get() = map { it.item.id }

/**
 * Is false for an empty list.
 */
val List<ItemState<*, *>>.hasSuccessItems
    get() = any { it is ItemState.Success }

// Related items stay in their initial state; a failing transformation yields an error state.
fun <T : ProductItem, I : Item<T>> I.toState(
    isRelated: Boolean,
    block: (I) -> T
): ItemState<T, I> {
    if (isRelated) {
        return ItemState.Initial(this)
    }
    // Any exception thrown by `block` is logged, then folded into an `Error` state that holds the
    // original item rather than a result.
    return runCatching {
        block(this)
    }.onFailure { err ->
        Timber.e(err, "Error applying transformation to $this")
    }.fold({ ItemState.Success(it) }) {
        ItemState.Error(this)
    }
}

/**
 * Appends the index to each key, so key "a" at index 3 becomes "a3". Equal item keys then stay
 * distinct across positions.
 */
fun <T : ProductItem, I : Item<T>> LazyListScope.productsIndexed(
    list: List<ItemState<T, I>>,
    itemContent: @Composable LazyItemScope.(index: Int, item: ItemState<T, I>) -> Unit,
) = itemsIndexed(
    items = list,
    key = { index, item -> "${item.key}$index" },
    contentType = { _, item -> item::class.simpleName!! },
    itemContent = itemContent,
)

/**
 * Uses `item.key` alone, so keys must be unique within the list, as lazy grids require.
 */
fun <T : ProductItem, I : Item<T>> LazyGridScope.productsIndexed(
    list: ImmutableList<ItemState<T, I>>,
    itemContent: @Composable LazyGridItemScope.(item: ItemState<T, I>) -> Unit,
) = items(
    items = list,
    key = { it.key },
    contentType = { it::class.simpleName!! },
    itemContent = itemContent,
)

/**
 * Keys and content types are built as in the list overload, with the index appended.
 */
fun <T : ProductItem, I : Item<T>> LazyGridScope.productsIndexed(
    list: ImmutableList<ItemState<T, I>>,
    itemContent: @Composable LazyGridItemScope.(index: Int, item: ItemState<T, I>) -> Unit,
) = itemsIndexed(
    items = list,
    key = { index, item -> "${item.key}$index" },
    contentType = { _, item -> item::class.simpleName!! },
    itemContent = itemContent,
)

/**
 * Passes a random Int taken from a UUID hash, plus two callbacks that do nothing.
 */
fun emptySimpleLazyStateItems(
    items: Flow<ImmutableList<ItemState<SimpleProductItem, SimpleItem>>> = flowOf(persistentListOf())
): LazyStateItems<SimpleProductItem, SimpleItem> = LazyStateItems(
    UUID.randomUUID().hashCode(),
    items,
    {},
    { _, _ -> },
)
