/*
 * Domain contract for product search: autocomplete returns a plain list, while searchProducts
 * wraps its results in a Result, with aggregation and facets off by default.
 */
package com.pelmebex.activities.search.searcher.domain

import com.pelmebex.activities.search.results.domain.entity.SearchResults

interface ProductSearchRepository {

    suspend fun getAutoComplete(
        query: String,
        countryData: String,
        max: Int,
    ): List<String>

    suspend fun searchProducts(
        query: String,
        brand: String,
        brandAggregation: Boolean = false,
        facets: Boolean = false,
        facetFilters: List<String>? = null,
    ): Result<SearchResults>
}
