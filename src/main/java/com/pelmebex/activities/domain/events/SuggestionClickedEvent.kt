/*
 * Event carrying a clicked suggestion's text and whether it came from recent searches.
 */
package com.pelmebex.activities.domain.events

data class SuggestionClickedEvent(val suggestionValue: String, val fromRecentSearch: Boolean)
