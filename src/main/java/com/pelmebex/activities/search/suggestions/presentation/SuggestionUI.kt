/*
 * Holds the current query text together with recent searches.
 */
package com.pelmebex.activities.search.suggestions.presentation

data class SuggestionUI(val query: String, val recents: List<String>)
