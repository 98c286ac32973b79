package com.pelmebex.activities.search.suggestions.presentation

import androidx.compose.runtime.State

import com.pelmebex.activities.search.suggestions.domain.SearchQuery
import com.pelmebex.activities.search.suggestions.domain.SearchType

/**
 * RecentSearchClickAction
 *
 * Opens the results for the clicked list item, registering it as a recent search
 * when the list shows recent searches.
 *
 * @param[vm] Viewmodel
 * @param[openResults] Search query open results function
 * @param[state] Composable state
 */
internal class RecentSearchClickAction(
    private val vm: SuggestionVM,
    private val openResults: (SearchQuery) -> Unit,
    private val state: State<SuggestionUiState>
) : (String) -> Unit {

    override operator fun invoke(query: String) {
        // The type is decided from state read at click time, not at construction. Only clicks in
        // recent-search mode are registered again in the view model. Suggestion clicks are only
        // opened.
        val type = if (state.value.isRecentSearch) {
            vm.recentSearch(query = query)
            SearchType.RECENTS
        } else {
            SearchType.SUGGESTIONS
        }

        openResults(
            SearchQuery(
                searchTerms = query,
                type = type
            )
        )
    }
}
