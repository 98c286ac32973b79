/*
 * Keeps the search box text and turns it into one UI state that joins the typed query, suggestions
 * fetched for it, a capped list of recent searches and recently seen items. The query is Compose
 * state read back through snapshotFlow, so each edit made with updateQuery or clearQuery reaches
 * both the raw query and the debounced suggestion lookup. Creating the view model also looks up
 * the selected shop's label and reports analytics. The other methods pass user actions to
 * analytics or build a product-detail destination.
 */
package com.pelmebex.activities.search.suggestions.presentation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelmebex.activities.detail.presentation.view.ClothingReferences
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.inspiration.product.navigation.destinationsToProduct
import com.pelmebex.activities.search.base.domain.SearchAnalytics
import com.pelmebex.activities.search.base.domain.repository.SuggestionRepository
import com.pelmebex.activities.search.base.presentation.inputValue
import com.pelmebex.activities.search.suggestions.domain.GetLastSeenUseCase
import com.pelmebex.activities.search.suggestions.domain.GetSuggestionsUseCase
import com.pelmebex.activities.utils.toState
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.product.domain.model.SimpleItem
import com.pelmebex.settings.domain.SettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

class SuggestionVM @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getSuggestionsUseCase: GetSuggestionsUseCase,
    private val preferencesHelper: PreferencesHelper,
    private val targetDestinationHelper: TargetDestinationHelper,
    private val settingsRepository: SettingsRepository,
    private val searchAnalytics: SearchAnalytics,
    suggestionsRepository: SuggestionRepository,
    getLastSeenUseCase: GetLastSeenUseCase
) : ViewModel() {

    companion object {
        const val PARAM_QUERY = "query"
        private const val MIN_CHARACTERS = 2
        private const val DEFAULT_EMPTY = ""

        /*
         * By now, we are just showing the last 5 searched items.
         * */
        private const val MAX_RECENTS_SEARCH_ITEMS = 5
    }

    /**
     * Stays empty until getSelectedShop finds a settings line whose lowercased id equals the
     * stored shop; if several lines match, the last one wins.
     */
    val brandSelected = MutableStateFlow(DEFAULT_EMPTY)

    /**
     * Declared before suggestions and state, whose initializers read it through snapshotFlow, so
     * it must already hold its value when they run.
     */
    var query by mutableStateOf(getInitialText())
        private set

    // Short queries are resolved at once; longer ones wait for the user to stop typing
    private val suggestions =
        snapshotFlow { query }.debounce {
            // For example, "a" passes with no delay, while "ab" waits 250 ms and is dropped if
            // another edit comes first.
            if (it.text.length >= MIN_CHARACTERS) 250L else 0L
        }.mapLatest {
            // mapLatest cancels a lookup still running when newer text arrives, so only the latest
            // query's result is emitted.
            getSuggestionsUseCase(it.text)
        }

    /**
     * combine emits only after all four flows have emitted at least once; until then the state
     * holds the default SuggestionUiState.
     */
    val state = combine(
        snapshotFlow { query },
        suggestions,
        suggestionsRepository.getRecents(MAX_RECENTS_SEARCH_ITEMS),
        getLastSeenUseCase()
    ) { query, suggestions, recents, lastSeenItems ->
        SuggestionUiState(
            query = query.text,
            suggestions = suggestions,
            recents = recents,
            lastSeenItems = lastSeenItems
        )
    }.toState(viewModelScope, SuggestionUiState())

    /**
     * Falls back to empty text when no query argument was saved.
     */
    private fun getInitialText() = inputValue(savedStateHandle.get<String>(PARAM_QUERY) ?: DEFAULT_EMPTY)

    fun updateQuery(value: TextFieldValue) {
        query = value
    }

    fun clearQuery() {
        // Empty text has length 0, so it reaches the suggestion lookup without debounce delay.
        query = inputValue(text = DEFAULT_EMPTY)
    }

    init {
        getSelectedShop()
        searchAnalytics.onShowRecentSuggestions()
    }

    /**
     * Runs in a coroutine, so brandSelected is filled after construction rather than during it.
     */
    private fun getSelectedShop() = viewModelScope.launch {
        settingsRepository.get().lines.forEach {
            if (it.id.lowercase() == preferencesHelper.getSelectedShop()) {
                brandSelected.value = it.labelKey
            }
        }
    }

    fun searchOpened(isShowingRecentSearch: Boolean) {
        searchAnalytics.searchOpened(isShowingRecentSearch)
    }

    fun closeSearch() = searchAnalytics.closeSearch()

    fun recentSearch(newQuery: String) = searchAnalytics.recentSearchItemClicked(newQuery)

    fun lastSeenItemClicked(item: SimpleItem): TargetDestination {
        // Reads the current snapshot; position is the item's index in it, e.g. the third item
        // gives 2.
        val lastSeenItems = state.value.lastSeenItems

        return destinationsToProduct {
            createOpenGarmentDetailDestination(
                targetDestinationHelper = targetDestinationHelper,
                clothingReferences = ClothingReferences.fromSimpleItem(lastSeenItems.map { it.id }),
                position = lastSeenItems.indexOf(item),
                fromOrigin = "buscador:last_seen"
            )
        }
    }

    /**
     * Reports false when getBlocking returns null.
     */
    fun isBlockingCountry() = settingsRepository.getBlocking()?.isKorea() ?: false

    fun scannerOpened() {
        searchAnalytics.scannerOpened()
    }
}
