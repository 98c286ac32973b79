package com.pelmebex.activities.search.suggestions.presentation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State

import com.pelmebex.activities.search.suggestions.domain.SearchQuery
import com.pelmebex.core.navigator.TargetDestination

/**
 * LazyColumnContent
 *
 * Adds the suggestion list and, for recent searches, the last seen carrousel to the column.
 * @param[showLastSeenCarrousel] whether the last seen carrousel may be shown
 * @param[vm] Viewmodel
 * @param[state] Composable state
 * @param[openResults] open results function
 * @param[openDestination] open destination function
 */
internal class LazyColumnContent(
    private val showLastSeenCarrousel: Boolean,
    private val vm: SuggestionVM,
    private val state: State<SuggestionUiState>,
    private val openResults: (SearchQuery) -> Unit,
    private val openDestination: (TargetDestination) -> Unit
) : (LazyListScope) -> Unit {

    override operator fun invoke(p1: LazyListScope) {
        p1.run {
            // The suggestion list is always the first item, so the carrousel, when added, follows
            // it.
            item(
                content = SuggestionItemContent(
                    vm = vm,
                    state = state,
                    openResults = openResults
                )
            )

            // The carrousel needs both the caller's flag and recent-search mode. While suggestions
            // are shown, no carrousel item is added, even when the flag is true.
            if (showLastSeenCarrousel && state.value.isRecentSearch) {
                item(
                    content = LastSeenContent(
                        vm = vm,
                        openDestination = openDestination,
                        state = state
                    )
                )
            }
        }
    }
}
