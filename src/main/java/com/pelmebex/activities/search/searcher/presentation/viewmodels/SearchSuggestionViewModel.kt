/*
 * Builds the screen state for search suggestions by merging three sources: recent queries from the
 * repository, product recommendations, and text suggestions for the current query. The query lives
 * in a single flow, which onQueryChanged and add write to and getSuggestions reads from. Any
 * change there leads to a new lookup, and combine then rebuilds SuggestionState from the latest
 * value of each source.
 */
package com.pelmebex.activities.search.searcher.presentation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelmebex.activities.search.base.domain.repository.SuggestionRepository
import com.pelmebex.activities.search.results.domain.AddRecentSuggestionUseCase
import com.pelmebex.activities.search.searcher.domain.GetProductRecommendationsUseCase
import com.pelmebex.activities.search.searcher.presentation.SuggestionState
import com.pelmebex.activities.search.searcher.presentation.isByReference
import com.pelmebex.activities.search.suggestions.domain.GetSuggestionsUseCase
import com.pelmebex.activities.utils.toState
import com.pelmebex.core.util.launch
import com.pelmebex.product.domain.model.ImagesInfo
import com.pelmebex.product.domain.model.SimpleItem
import com.pelmebex.product.domain.model.SimpleProductItem
import com.pelmebex.product.ui.manager.ItemListConfig
import com.pelmebex.product.ui.manager.ItemListManagerFactory
import com.pelmebex.product.ui.manager.LazyStateItems
import com.pelmebex.product.ui.manager.emptySimpleLazyStateItems
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.combine
import javax.inject.Inject

class SearchSuggestionViewModel @Inject constructor(
    private val addRecentSuggestionUseCase: AddRecentSuggestionUseCase,
    private val getRecommendations: GetProductRecommendationsUseCase,
    private val getSuggestionsUseCase: GetSuggestionsUseCase,
    private val itemFactory: ItemListManagerFactory<SimpleProductItem, SimpleItem>,
    private val repository: SuggestionRepository
) : ViewModel() {
    private val _query = MutableStateFlow("")
    /**
     * combine emits only after every source has produced a value, so until then state holds the
     * SuggestionState() passed as the initial value.
     */
    val state: StateFlow<SuggestionState> = combine(
        getRecentQueries(), getProductRecommendations(), getSuggestions()
    ) { recents, recommendations, suggestions ->
        // SuggestionState takes the sources in reverse order of the combined flows
        SuggestionState(suggestions, recommendations, recents)
    }.toState(viewModelScope, SuggestionState(), SharingStarted.Eagerly)

    @OptIn(FlowPreview::class)
    private fun getSuggestions() = _query.debounce(SUGGESTIONS_DELAY).map {
        getSuggestionsUseCase(it).take(MAX_SUGGESTION_COUNT)
    }

    private fun getRecentQueries() =
        repository.getRecents(MAX_RECENT_SEARCH_COUNT)

    /**
     * Blank text and text for which isByReference holds are neither looked up nor saved. Accepted
     * text becomes the query before it is recorded as a recent.
     */
    fun add(query: String): Job = launch {
        if (query.isNotBlank() && !query.isByReference()) {
            onQueryChanged(query)
            addRecentSuggestionUseCase(query)
        }
    }

    private fun getProductRecommendations() =
        flow<LazyStateItems<SimpleProductItem, SimpleItem>> {
            // On failure, an empty item set is emitted so combine still receives a value from this
            // source.
            getRecommendations().onSuccess { ids ->
                itemFactory.create(ItemListConfig(3))
                    .apply {
                        apply(ids.map { SimpleItem(it, ImagesInfo.Order.EXPLORE_GRID) })
                        // The key is the id list's hashCode, so an equal list of ids gives an
                        // equal key. Each load request runs load through launch.
                        emit(LazyStateItems(ids.hashCode(), result.map { it.toPersistentList() }, {
                            launch { load(it) }
                        }))
                    }
            }.onFailure { emit(emptySimpleLazyStateItems()) }
        }

    fun onQueryChanged(query: String) {
        // StateFlow ignores a value equal to the current one, so setting the same text again
        // starts no new lookup.
        _query.value = query
    }

    companion object {
        const val MAX_RECENT_SEARCH_COUNT = 5
        const val MAX_SUGGESTION_COUNT = 4
        const val SUGGESTIONS_DELAY = 350L
    }
}
