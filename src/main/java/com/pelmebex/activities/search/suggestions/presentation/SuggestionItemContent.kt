/*
 * Renders the query list as a single lazy list item, switching between recent searches and live
 * suggestions according to the shared UI state. Clicks go through RecentSearchClickAction, which
 * tags the query with its search type before openResults runs and records it first when in recent
 * mode. The header is supplied by RecentHeaderSlot.
 */
package com.pelmebex.activities.search.suggestions.presentation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.search.suggestions.domain.SearchQuery

/**
 * SuggestionItemContent
 *
 * Composable for the list of suggested or recent queries.
 * @param[vm] Viewmodel
 * @param[state] Composable state
 * @param[openResults] open results function
 */
internal class SuggestionItemContent(
    private val vm: SuggestionVM,
    private val state: State<SuggestionUiState>,
    private val openResults: (SearchQuery) -> Unit
) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override operator fun invoke(p1: LazyItemScope) {
        // The top padding follows the mode: 40dp when recent searches are shown and 8dp for
        // suggestions. The query text is read from the view model rather than from state.
        ItemsList(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = if (state.value.isRecentSearch) 40.dp else 8.dp
                ),
            items = state.value.items,
            query = vm.query.text,
            onItemClick = RecentSearchClickAction(
                vm = vm,
                openResults = openResults,
                state = state
            ),
            isRecentSearch = state.value.isRecentSearch,
            headerSlot = RecentHeaderSlot(state)
        )
    }
}
