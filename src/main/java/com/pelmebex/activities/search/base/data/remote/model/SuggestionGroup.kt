/*
 * Model for one group of suggestions inside a response.
 */
package com.pelmebex.activities.search.base.data.remote.model

data class SuggestionGroup(
    val suggestions: List<Suggestion>,
)
