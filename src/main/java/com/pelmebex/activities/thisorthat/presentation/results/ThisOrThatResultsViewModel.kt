/*
 * Drives the this-or-that results screen. It reads the route arguments, seeds an item list manager
 * with the chosen ids, and merges the manager's readiness and results with the favourites
 * repository into one state flow. The UI asks for visible items to be loaded and favourites to be
 * toggled, and both run as coroutines.
 */
package com.pelmebex.activities.thisorthat.presentation.results

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.pelmebex.activities.favorites.domain.FavoritesRepository
import com.pelmebex.activities.thisorthat.presentation.ThisOrThatGraph
import com.pelmebex.activities.utils.toState
import com.pelmebex.core.util.launch
import com.pelmebex.product.domain.model.BasicId
import com.pelmebex.product.domain.model.Id
import com.pelmebex.product.domain.model.SimpleItem
import com.pelmebex.product.domain.model.SimpleProductItem
import com.pelmebex.product.ui.manager.ItemListManagerFactory
import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentList
import kotlinx.collections.immutable.toPersistentSet
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

class ThisOrThatResultsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    itemListManagerFactory: ItemListManagerFactory<SimpleProductItem, SimpleItem>,
    private val favoritesRepository: FavoritesRepository
) : ViewModel() {
    private val args = savedStateHandle.toRoute<ThisOrThatGraph.Results>()
    private val listId = args.analyticsId

    private val itemListManager = itemListManagerFactory.create()

    /**
     * A new state is built whenever any of the three sources emits. isLoading is the negation of
     * the manager's ready flag, and combine emits nothing until every source has emitted once, so
     * the initial value given here is what the UI sees before then.
     */
    val state: StateFlow<ThisOrThatResultsState> = combine(
        itemListManager.isReady(),
        itemListManager.result,
        favoritesRepository.items,
    ) { loading, items, favorites ->
        ThisOrThatResultsState(
            listId = listId,
            items = items.toPersistentList(),
            favourites = favorites.toPersistentSet(),
            isLoading = !loading
        )
    }.toState(
        scope = viewModelScope,
        initial = ThisOrThatResultsState(listId = listId),
        started = SharingStarted.Eagerly
    )

    init {
        // ids arrives as one comma-separated string, so "a,b" gives two items with ids a and b.
        // These are handed to the manager once, at construction.
        val items = args.ids.split(",").map { SimpleItem(BasicId(it)) }
        itemListManager.apply(items)
    }

    /**
     * The returned Job lets the caller cancel or await the load of the given items.
     */
    fun loadItems(visibleItems: List<Int>): Job = launch { itemListManager.load(visibleItems) }

    /**
     * The job is not returned. The new favourite set reaches the UI through
     * favoritesRepository.items in the combined state.
     */
    fun toggleFavourite(id: Id, isFavorited: Boolean) {
        launch { favoritesRepository.toggle(id = id, isFavorited = isFavorited) }
    }
}
