/*
 * Search data contract: each suspend call reports failure through Result instead of throwing,
 * covering term search, reference lookup and filter configuration.
 */
package com.pelmebex.activities.search.results.domain.repository

import com.pelmebex.activities.filters.domain.entity.FilterConfiguration
import com.pelmebex.activities.search.results.domain.entity.SearchResults
import com.pelmebex.product.domain.model.SimpleItem

interface SearchRepository {
    suspend fun searchProducts(
        searchTerm: String
    ):Result<SearchResults>

    suspend fun searchProductByReference(
        query: String
    ): Result<SimpleItem>

    /**
     * Builds a filter configuration for the given product ids.
     */
    suspend fun getFilterConfiguration(
        productIds:List<String>
    ): Result<FilterConfiguration>
}
