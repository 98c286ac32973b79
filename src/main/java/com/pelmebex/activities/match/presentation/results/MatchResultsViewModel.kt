/*
 * Builds the match-results screen state from a comma-separated id list carried in the navigation
 * route. The ids go into an item list manager once at construction. Its readiness and results are
 * then combined with the favourites repository's items, so state is rebuilt whenever any of the
 * three emits. The screen calls loadItems with positions as they become visible. Favourite toggles
 * go only to the repository and come back through its items flow.
 */
package com.pelmebex.activities.match.presentation.results

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.pelmebex.activities.favorites.domain.FavoritesRepository
import com.pelmebex.activities.utils.toState
import com.pelmebex.core.util.launch
import com.pelmebex.product.domain.model.BasicId
import com.pelmebex.product.domain.model.Id
import com.pelmebex.product.domain.model.SimpleItem
import com.pelmebex.product.domain.model.SimpleProductItem
import com.pelmebex.product.ui.manager.ItemListManagerFactory
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentList
import kotlinx.collections.immutable.toPersistentSet
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@HiltViewModel
class MatchResultsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    itemListManagerFactory: ItemListManagerFactory<SimpleProductItem, SimpleItem>,
    private val favoritesRepository: FavoritesRepository,
): ViewModel() {
    private val args = savedStateHandle.toRoute<MatchResults>()
    private val listId = args.analyticsId

    private val itemListManager = itemListManagerFactory.create()

    /**
     * isLoading is the inverse of the manager's readiness, and until the first combined emission
     * the state carries only listId.
     */
    val state: StateFlow<MatchResultsState> = combine(
        itemListManager.isReady(),
        itemListManager.result,
        favoritesRepository.items,
    ) { isLoaded, result, favorites ->
        MatchResultsState(
            listId = listId,
            items = result.toPersistentList(),
            favourites = favorites.toPersistentSet(),
            isLoading = !isLoaded
        )
    }.toState(
            scope = viewModelScope,
            initial = MatchResultsState(listId),
            SharingStarted.Eagerly
    )

    init {
        // Splits on commas with no trimming, so "12,34" becomes SimpleItem(BasicId("12")) and
        // SimpleItem(BasicId("34")).
        itemListManager.apply(args.ids.split(",").map { SimpleItem(BasicId(it)) })
    }

    /**
     * Returns the Job so the caller can cancel or await this load.
     */
    fun loadItems(visibleItems: List<Int>): Job = viewModelScope.launch {
        itemListManager.load(visibleItems)
    }

    /**
     * Runs through the core launch helper, unlike loadItems, which uses viewModelScope.launch
     * directly.
     */
    fun toggleFavourite(id: Id, isFavorited: Boolean) {
        launch {
            favoritesRepository.toggle(id, isFavorited)
        }
    }
}
