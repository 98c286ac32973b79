/*
 * Groups the suggestions that share one index name inside a suggestions response.
 */
package com.pelmebex.activities.discover.data.model

class FredhopperSuggestionGroup(
    val indexName: String,
    val suggestions: List<FredhopperSuggestion>
)
