/*
 * Top-level suggestions response, holding a list of suggestion groups.
 */
package com.pelmebex.activities.search.base.data.remote.model

data class SuggestionResponse(
    val suggestionGroups: List<SuggestionGroup>,
)
