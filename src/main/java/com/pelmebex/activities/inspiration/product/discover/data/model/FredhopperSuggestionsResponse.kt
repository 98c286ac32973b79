/*
 * Top-level suggestions payload: a list of groups, each holding suggested terms.
 */
package com.pelmebex.activities.inspiration.product.discover.data.model

class FredhopperSuggestionsResponse (
        val suggestionGroups:List<FredhopperSuggestionGroup>
)
