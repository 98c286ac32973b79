/*
 * Runs the search suggestions screen, turning typed text into a combined UI state and turning
 * clicks into navigation. The query lives in Compose snapshot state, which snapshotFlow turns into
 * a flow. That flow feeds a debounced suggestions lookup and is combined with recent searches,
 * last-seen items and recommendations into one state. Click handlers build a SearchQuery with the
 * route's brand. A reference query first tries to open the product detail directly, and falls back
 * to the results screen. The analytics methods only forward events to AnalyticsHelper.
 */
package com.pelmebex.activities.search.suggestions.presentation

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute

import com.pelmebex.activities.pdp.presentation.ProductDetailActivity.Companion.openProductDetail
import com.pelmebex.activities.search.base.domain.repository.SuggestionRepository
import com.pelmebex.activities.search.base.presentation.SearchQuery
import com.pelmebex.activities.search.base.presentation.SearchType
import com.pelmebex.activities.search.base.presentation.closeSearch
import com.pelmebex.activities.search.base.presentation.inputValue
import com.pelmebex.activities.search.base.presentation.recentSearchItemClicked
import com.pelmebex.activities.search.base.presentation.scannerOpened
import com.pelmebex.activities.search.base.presentation.searchOpened
import com.pelmebex.activities.search.results.domain.repository.SearchRepository
import com.pelmebex.activities.search.results.presentation.navigateToResults
import com.pelmebex.activities.search.suggestions.domain.GetLastSeenUseCase
import com.pelmebex.activities.search.suggestions.domain.GetSuggestionsRecommendations
import com.pelmebex.activities.search.suggestions.domain.GetSuggestionsUseCase
import com.pelmebex.activities.utils.toState
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.navigator.Navigator
import com.pelmebex.product.domain.model.ImageItem

import javax.inject.Inject

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

internal class SuggestionViewModel @Inject constructor(
    private val getSuggestionsUseCase: GetSuggestionsUseCase,
    private val analyticsHelper: AnalyticsHelper,
    private val searchRepository: SearchRepository,
    private val navigator: Navigator,
    savedStateHandle: SavedStateHandle,
    suggestionsRepository: SuggestionRepository,
    getLastSeenUseCase: GetLastSeenUseCase,
    getRecommendations: GetSuggestionsRecommendations
) : ViewModel() {

    /**
     * Decoded from the navigation route in saved state; its brand goes into every SearchQuery and
     * its query seeds the text field.
     */
    private val argument: Suggestions = savedStateHandle.toRoute()

    private val queryState = mutableStateOf(getInitialText())

    /**
     * The block reads the query getter, so it emits again whenever queryState.value is replaced by
     * setQuery.
     */
    private val queryFlow = snapshotFlow { query }

    /**
     * Only a value left unchanged for 250 ms reaches the use case. mapLatest cancels a lookup
     * still running when a newer value arrives, so stale suggestions are never emitted.
     */
    @OptIn(FlowPreview::class)
    private val suggestions = queryFlow.debounce(250)
        .mapLatest {
            getSuggestionsUseCase.invoke(it.text)
        }

    /**
     * hasMinItems needs more than MIN_ITEMS_FOR_LAST_SEEN items: a list of 3 becomes empty, while
     * a list of 4 is kept.
     */
    private val lastSeenItems = getLastSeenUseCase.invoke()
        .map { items -> if (items.hasMinItems) items else emptyList() }

    // Falls back to recommendations when there are no last seen items
    private val recommendations = lastSeenItems.map { lastSeen ->
        if (lastSeen.isEmpty()) getRecommendations.invoke().getOrElse { emptyList() } else lastSeen
    }

    /**
     * combine waits until all five flows have emitted once, including the 250 ms debounced
     * suggestions. Until then, readers see the default SuggestionUiState passed to toState.
     * isLastSeenItems tells the UI whether the grid shows last-seen items or recommendations.
     */
    val state = combine(
        flow = queryFlow,
        flow2 = suggestions,
        flow3 = suggestionsRepository.getRecents(max = MAX_RECENTS_SEARCH_ITEMS),
        flow4 = lastSeenItems,
        flow5 = recommendations
    ) { query, suggestions, recents, lastSeen, recommended ->
        SuggestionUiState(
            query = query.text,
            recents = recents,
            suggestions = suggestions,
            productGridItems = lastSeen.ifEmpty { recommended },
            isLastSeenItems = lastSeen.isNotEmpty()
        )
    }.toState(viewModelScope, SuggestionUiState())

    private fun getInitialText() = inputValue(argument.query)

    /**
     * Every text change, including a clear, goes through here, so it restarts the suggestions
     * pipeline.
     */
    private fun setQuery(value: TextFieldValue) {
        queryState.value = value
    }

    val query: TextFieldValue get() = queryState.value

    fun updateQuery(value: TextFieldValue) {
        setQuery(value)
    }

    fun clearQuery() {
        setQuery(inputValue(DEFAULT_EMPTY))
    }

    fun searchOpened(isShowingRecentSearch: Boolean) {
        analyticsHelper.searchOpened(isShowingRecentSearch)
    }

    fun closeSearch() {
        analyticsHelper.closeSearch()
    }

    private fun recentSearch(newQuery: String) {
        analyticsHelper.recentSearchItemClicked(newQuery)
    }

    fun scannerOpened() {
        analyticsHelper.scannerOpened()
    }

    /**
     * Empty or whitespace-only text is ignored, so nothing is searched or navigated.
     */
    fun onSearchClick() {
        if (query.text.isNotBlank()) {
            val search =
                SearchQuery(
                    brand = argument.brand,
                    query = query.text,
                    type = SearchType.KEYBOARD
                )
            if (search.isByReference) {
                searchReferenceAndOpenDetail(search)
            } else {
                openResults(search)
            }
        }
    }

    /**
     * The parameter shadows the query property, so the clicked text is searched rather than the
     * typed text. Recents analytics is logged only when the current state reports a recent search.
     */
    fun onSuggestionsClick(query: String) {
        val type = if (state.value.isRecentSearch) {
            recentSearch(query)
            SearchType.RECENTS
        } else {
            SearchType.SUGGESTIONS
        }

        val search = SearchQuery(
            brand = argument.brand,
            query = query,
            type = type
        )
        if (search.isByReference) {
            searchReferenceAndOpenDetail(search)
        } else {
            openResults(search)
        }
    }

    /**
     * Runs in viewModelScope. On success it opens the product detail with a list name such as
     * "search_results:ABC:1" for query "ABC". On failure it falls back to the results screen with
     * the same query and type.
     */
    private fun searchReferenceAndOpenDetail(search: SearchQuery) {
        viewModelScope.launch {
            val result = searchRepository.searchProductByReference(search.query)
            result.onSuccess { product ->
                navigator.openProductDetail(product.id, productReferenceListName(search.query))
            }
            result.onFailure {
                openResults(search)
            }
        }
    }

    private fun openResults(search: SearchQuery) {
        navigator.navigateToResults(search)
    }

    private companion object {
        const val MAX_RECENTS_SEARCH_ITEMS = 5
        const val MIN_ITEMS_FOR_LAST_SEEN = 3
        const val DEFAULT_EMPTY = ""
        const val MIN_CHARACTERS = 2

        /**
         * Strictly greater than, so at least 4 items are required.
         */
        val List<ImageItem>.hasMinItems: Boolean
            get() = size > MIN_ITEMS_FOR_LAST_SEEN

        fun productReferenceListName(query: String) = "search_results:$query:1"
    }
}
