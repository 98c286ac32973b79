/*
 * Supplies an optional header for the suggestion list, and draws it only for recent searches.
 */
package com.pelmebex.activities.search.suggestions.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

/**
 * RecentHeaderSlot
 *
 * Composable for header of recent search section.
 * @param[state] Composable state
 */
internal class RecentHeaderSlot(private val state: State<SuggestionUiState>) : @Composable (Modifier) -> Unit {

    @Composable
    override operator fun invoke(modifier: Modifier) {
        // Both conditions must hold: suggestion mode never shows the header, and neither does an
        // empty recents list.
        if (state.value.isRecentSearch && state.value.recents.isNotEmpty()) {
            RecentHeader(modifier)
        }
    }
}
