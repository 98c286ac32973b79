/*
 * Search outcome: available filters plus product lists keyed by string.
 */
package com.pelmebex.activities.search.results.domain.entity

import com.pelmebex.product.domain.model.SimpleItem

data class SearchResults(
    val filters: List<SearchFilter>,
    val products: Map<String, List<SimpleItem>>,
)
