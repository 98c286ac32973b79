/*
 * Derives screen flags from the query: a blank query shows recents, otherwise suggestions.
 */
package com.pelmebex.activities.search.suggestions.presentation

import com.pelmebex.product.domain.model.ImageItem

class SuggestionUiState(
    val query: String = "",
    recents: List<String> = emptyList(),
    suggestions: List<String> = emptyList(),
    val productGridItems: List<ImageItem> = emptyList(),
    val isLastSeenItems: Boolean = false,
) {
    val isRecentSearch = query.isBlank()
    val showQuerySuggestions = query.isNotBlank()
    /**
     * A whitespace-only query counts as blank, so "  " still lists recents and sets isRecentSearch
     * to true.
     */
    val queryItems = if (query.isNotBlank()) suggestions else recents
    val showLastSeenCarrousel = productGridItems.isNotEmpty()
}
