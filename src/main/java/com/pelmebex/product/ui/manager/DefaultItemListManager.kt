/*
 * Keeps a Compose snapshot list of per-item load states and fills it lazily. apply and
 * updateKeepingList set the list's contents. load starts one coroutine for each index that still
 * needs data, then does the same for a prefetch range, and each coroutine writes Loading and then
 * Success or Error into the list. result emits copies of the list, and isReady is recomputed
 * through result.isReady whenever maxItemsOnScreen changes. That value is taken from the page size
 * of the first load after each push.
 */
package com.pelmebex.product.ui.manager

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import com.pelmebex.core.debug.PerformanceTracer
import com.pelmebex.product.domain.ProductRepository
import com.pelmebex.product.domain.model.Id
import com.pelmebex.product.domain.model.Item
import com.pelmebex.product.domain.model.ProductItem
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

class DefaultItemListManager<T : ProductItem, I : Item<T>>(
    private val productRepository: ProductRepository,
    private val performanceTracer: PerformanceTracer,
    private val config: ItemListConfig
) : ItemListManager<T, I> {
    /**
     * Cleared by push, so the first load on new data sets maxItemsOnScreen again.
     */
    private var firsLoadPerformed = false

    /**
     * Hash of the last pushed list, used by push to skip data whose hash matches;
     * updateKeepingList sets it to 0 so a later apply is not skipped.
     */
    private var listId = 0

    /**
     * Snapshot state, so isReady's snapshotFlow re-emits when the first load changes it; it is 4
     * until then.
     */
    private var maxItemsOnScreen by mutableStateOf(4)

    private val stateList = mutableStateListOf<ItemState<T, I>>()
    /**
     * toList copies the list so each emission is fixed, and debounce drops emissions followed by
     * another within 250 ms.
     */
    override val result: Flow<List<ItemState<T, I>>> = snapshotFlow { stateList.toList() }
        .debounce(250)

    /**
     * Declared after result because getResult() reads it during construction. Later changes to
     * maxItemsOnScreen are followed through snapshotFlow.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val isReady: Flow<Boolean> =
        snapshotFlow { maxItemsOnScreen }.flatMapLatest { result.isReady(it) }

    override fun isReady(): Flow<Boolean> = isReady

    override fun apply(data: List<I>) {
        val states = data.map { ItemState.Initial(it) }
        push(states)
    }

    @Deprecated(
        message = "In any normal case use `fun apply(data: List<Item>)` this is intended for special cases where apply produces many unwanted recompositions",
        replaceWith = ReplaceWith("apply(data)")
    )
    override suspend fun updateKeepingList(data: List<I>) {
        // Drop states whose item is no longer in data
        stateList.removeIf { itemState ->
            itemState.item.id !in data.map { it.id }
        }

        // New items go to the front in data order, so two new items land at indexes 0 and 1, ahead
        // of the kept states.
        data.filterNot { it.id in stateList.ids }.forEachIndexed { index, item ->
            stateList.add(index, ItemState.Initial(item))
        }

        listId = 0

        val shouldLoadIndexes = stateList.withIndex()
            .filter { it.value is ItemState.Initial }
            .map { it.index }

        load(shouldLoadIndexes)
    }

    private fun push(data: List<ItemState<T, I>>) {
        if (listId == data.hashCode()) return
        firsLoadPerformed = false
        stateList.clear()
        stateList.addAll(data)
        listId = data.hashCode()
    }

    override suspend fun load(currentPage: List<Int>) {
        if (!firsLoadPerformed) {
            firsLoadPerformed = true
            maxItemsOnScreen = currentPage.size
        }

        updateItems(currentPage)

        // Prefetch indexes load only after every visible load has finished, because updateItems
        // waits for its coroutines.
        val prefetch = currentPage.getPrefetch(config.prefetchPageSize)
        updateItems(prefetch)
    }

    override suspend fun loadByIds(ids: List<Id>) = load(ids.map { indexOf(it) })

    /**
     * coroutineScope returns only when every launched loadItem is done; indexes past the list end
     * are skipped by getOrNull.
     */
    private suspend fun updateItems(range: List<Int>) = coroutineScope {
        range.forEach { index ->
            stateList.getOrNull(index)?.let { itemState ->
                // Each item loads in its own coroutine
                if (itemState.shouldLoadItem()) launch { loadItem(index, itemState) }
            }
        }
    }

    internal suspend fun loadItem(index: Int, itemState: ItemState<T, I>) {
        val trace = config.performanceTrackerId?.let { performanceTracer.start(it) }

        val loading = itemState.toLoading()
        // runCatching ignores the write if the index no longer exists.
        runCatching { stateList[index] = loading }

        // A failed fetch or a failed Success mapping both become itemState.toError().
        productRepository.getBy(itemState.item)
            .mapCatching { ItemState.Success<T, I>(it) }
            .getOrElse { itemState.toError() }
            .let {
                // The result goes where this load's Loading state is now; once that state was
                // replaced, the index is -1 and the write is dropped.
                runCatching { stateList[stateList.indexOfFirst { s -> s === loading }] = it }
            }

        trace?.end()
    }

    /**
     * && binds tighter than ||, so an Error with attempts 2 is retried and one with attempts 3 is
     * not.
     */
    internal fun ItemState<T, I>.shouldLoadItem(): Boolean =
        this is ItemState.Initial || this is ItemState.Error && attempts < 3

    /**
     * The updated state is loaded whether or not shouldLoadItem would allow it.
     */
    override suspend fun updateItem(index: Int, update: (ItemState<T, I>) -> ItemState<T, I>) {
        stateList.getOrNull(index)
            ?.let(update)
            ?.also { loadItem(index, it) }
    }

    override suspend fun updateItemById(id: Id, update: (ItemState<T, I>) -> ItemState<T, I>) =
        updateItem(indexOf(id), update)

    override suspend fun addItem(state: ItemState<T, I>) {
        // The state is loaded by id even when an equal key was already in the list.
        if (!state.isAlreadyPresent()) stateList.add(state)
        loadByIds(listOf(state.item.id))
    }

    private fun ItemState<T, I>.isAlreadyPresent() = stateList.any { it.key == key }

    /**
     * Returns -1 when absent, and load and updateItem skip that index through getOrNull.
     */
    private fun indexOf(id: Id): Int = stateList.indexOfFirst { it.key == id.key }
}
