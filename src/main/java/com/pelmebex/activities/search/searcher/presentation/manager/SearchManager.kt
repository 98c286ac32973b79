/*
 * Contract shared by the search managers: a lookup by reference returning one item, a query search
 * returning a SearchQueryResult, and a brand switch applied to an existing Resource state.
 */
package com.pelmebex.activities.search.searcher.presentation.manager

import com.pelmebex.activities.search.results.domain.SearchQueryResult
import com.pelmebex.activities.search.results.domain.entity.ShopFilter
import com.pelmebex.core.resource.Resource
import com.pelmebex.product.domain.model.SimpleItem
import kotlin.Result

interface SearchManager {
    suspend fun searchProductByReference(
        query: String
    ): Result<SimpleItem>

    suspend fun fetchProducts(
        query: String,
        selectedBrand: String
    ): Result<SearchQueryResult>

    suspend fun changeBrand(
        resource: Resource<SearchQueryResult>,
        brand: ShopFilter
    ): Resource<SearchQueryResult>
}
