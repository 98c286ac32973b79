/*
 * Top-level suggestions response body, holding the list of suggestion groups.
 */
package com.pelmebex.activities.discover.data.model

class FredhopperSuggestionsResponse(
    val suggestionGroups: List<FredhopperSuggestionGroup>
)
