/*
 * Builds product list screen state from navigation arguments, an item list manager and the
 * favourites repository. The manager is created once, gets the saved item ids at construction, and
 * is asked later to load visible positions. Its readiness and results, merged with favourites,
 * produce each new ProductListState.
 */
package com.pelmebex.activities.plp.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelmebex.activities.favorites.domain.FavoritesRepository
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
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class ProductListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    itemListManagerFactory: ItemListManagerFactory<SimpleProductItem, SimpleItem>,
    private val favoritesRepository: FavoritesRepository,
) : ViewModel() {

    private val title = savedStateHandle.get<String>("title")
    /**
     * A missing list_id falls back to the literal "undefined" instead of failing, unlike the items
     * argument.
     */
    private val listId = savedStateHandle.get<String>("list_id") ?: "undefined"

    private val itemListManager = itemListManagerFactory.create()
    /**
     * A change in any of the three sources rebuilds the whole state, and isLoading is the inverse
     * of readiness. Until every source has emitted once, combine yields nothing, so only the
     * initial value below is held.
     */
    val state: StateFlow<ProductListState> = combine(
        itemListManager.isReady(),
        itemListManager.result,
        favoritesRepository.items,
    ) { isReady, items, favourites ->
        ProductListState(
            listId = listId,
            items = items.toPersistentList(),
            favourites = favourites.toPersistentSet(),
            isLoading = !isReady,
            title = title
        )
    }.toState(
        scope = viewModelScope,
        initial = ProductListState(listId),
        started = SharingStarted.Eagerly
    )

    init {
        // The items argument is required: a missing array throws IllegalArgumentException during
        // construction. Each string becomes a SimpleItem wrapping a BasicId, in argument order.
        itemListManager.apply(requireNotNull(savedStateHandle.get<Array<String>>("items")).map { SimpleItem(BasicId(it)) })
    }

    /**
     * Each call starts its own coroutine in viewModelScope, so overlapping calls can run at the
     * same time.
     */
    fun loadItems(visibleItems: List<Int>) = viewModelScope.launch {
        itemListManager.load(visibleItems)
    }

    /**
     * The outcome reaches the screen only through the favourites flow combined into state.
     */
    fun toggleFavourite(id: Id, isFavorited: Boolean) {
        launch {
            favoritesRepository.toggle(id, isFavorited)
        }
    }

}
