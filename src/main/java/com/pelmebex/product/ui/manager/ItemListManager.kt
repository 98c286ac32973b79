package com.pelmebex.product.ui.manager

import com.pelmebex.product.domain.model.Id
import com.pelmebex.product.domain.model.Item
import com.pelmebex.product.domain.model.ProductItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Holds the states of a list of items and loads each item's product when its index is requested.
 */
interface ItemListManager<T : ProductItem, I : Item<T>> {

    /** The states of the list, in list order */
    val result: Flow<List<ItemState<T, I>>>

    /** False while one of the first items on screen is loading */
    fun isReady(): Flow<Boolean>

    /** Replaces the list with these items, all in their initial state */
    fun apply(data: List<I>)

    suspend fun updateKeepingList(data: List<I>)

    /** Loads the items at these indexes, then the prefetch range after them */
    suspend fun load(visibleItems: List<Int>)

    suspend fun loadByIds(ids: List<Id>)

    /** Replaces the state at [index] with [update]'s result and loads it */
    suspend fun updateItem(index: Int, update: (ItemState<T, I>) -> ItemState<T, I>)

    suspend fun updateItemById(id: Id, update: (ItemState<T, I>) -> ItemState<T, I>)

    /** Adds the state unless an entry with its key is present, then loads it */
    suspend fun addItem(state: ItemState<T, I>)
}

/**
 * The [pageSize] indexes that follow the last of these, e.g. [4, 5, 6, 7] with 2 gives [8, 9].
 */
fun List<Int>.getPrefetch(pageSize: Int): List<Int> {
    val last = maxOrNull() ?: return emptyList()
    return (last + 1..last + pageSize).toList()
}

/** These indexes followed by their prefetch range of [pageSize] */
fun List<Int>.includePrefetch(pageSize: Int): List<Int> = this + getPrefetch(pageSize)

/**
 * Ready when none of the first [maxItemsOnScreen] states is loading. Items not yet asked for count as
 * ready: screens such as the bag draw their list, which asks for them, only once the list is ready.
 */
fun <T : ProductItem, I : Item<T>> Flow<List<ItemState<T, I>>>.isReady(maxItemsOnScreen: Int): Flow<Boolean> =
    map { states ->
        states.take(maxItemsOnScreen).none { it is ItemState.Loading }
    }.distinctUntilChanged()
