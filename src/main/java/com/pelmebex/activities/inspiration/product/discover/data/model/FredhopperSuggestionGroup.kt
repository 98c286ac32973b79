/*
 * Pairs an index name with the list of search-term suggestions under it.
 */
package com.pelmebex.activities.inspiration.product.discover.data.model

class FredhopperSuggestionGroup (
        val indexName:String,
        val suggestions:List<FredhopperSuggestion>
)
