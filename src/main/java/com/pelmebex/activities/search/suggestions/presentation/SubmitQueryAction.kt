package com.pelmebex.activities.search.suggestions.presentation

import com.pelmebex.activities.search.suggestions.domain.SearchQuery
import com.pelmebex.activities.search.suggestions.domain.SearchType

/**
 * SubmitQueryAction
 *
 * Opens the results for the typed query when it is not blank.
 * @param[vm] Viewmodel
 * @param[openResults] Search query open results function
 */
internal class SubmitQueryAction(
    private val vm: SuggestionVM,
    private val openResults: (SearchQuery) -> Unit
) : () -> Unit {

    override operator fun invoke() {
        // Empty or whitespace-only text opens nothing. Otherwise the untrimmed text is sent,
        // tagged as a keyboard search.
        if (vm.query.text.isNotBlank()) {
            openResults(
                SearchQuery(
                    searchTerms = vm.query.text,
                    type = SearchType.KEYBOARD
                )
            )
        }
    }
}
