/*
 * Three suggestion-list phases that each carry one string list; Initial waits for a query with no
 * recents.
 */
package com.pelmebex.activities.search.suggestions.presentation

sealed class SuggestionState(val list: List<String>) {
    class WaitingForQuery(recents: List<String>) : SuggestionState(recents)
    class WaitingForSuggestions(suggestions: List<String>) : SuggestionState(suggestions)
    class QueryWithResults(results: List<String>) : SuggestionState(results)

    companion object {
        val Initial = WaitingForQuery(emptyList())
    }
}
