/*
 * Adapts a SearchRepository to the SearchManager contract: reference lookups pass straight
 * through, product searches are repackaged into a SearchQueryResult with one flat brand list, and
 * brand switches are worked out only from data already held. changeBrand never calls the
 * repository.
 */
package com.pelmebex.activities.search.searcher.presentation.manager

import com.pelmebex.activities.search.results.domain.SearchQueryResult
import com.pelmebex.activities.search.results.domain.entity.ShopFilter
import com.pelmebex.activities.search.results.domain.repository.SearchRepository
import com.pelmebex.core.resource.Resource
import com.pelmebex.product.domain.model.SimpleItem
import kotlin.Result

class FHSearchManager(private val repository: SearchRepository): SearchManager {
    override suspend fun searchProductByReference(query: String): Result<SimpleItem> {
        return repository.searchProductByReference(query)
    }

    /**
     * Repository failures pass through unchanged; on success the shops of every filter are
     * concatenated, so a shop listed under two filters appears twice.
     */
    override suspend fun fetchProducts(query: String, selectedBrand: String): Result<SearchQueryResult> {
        val result = repository.searchProducts(query)
        if (result.isSuccess) {
            runCatching {
                val searchResults = result.getOrThrow()
                val brands = searchResults.filters
                    .flatMap { it.shops }

                val products = searchResults.products
                SearchQueryResult(selectedBrand, brands = brands, products = products)
            }.onSuccess {
                return Result.success(it)
            }.onFailure {
                return Result.failure(it)
            }
        }
        return Result.failure(result.exceptionOrNull()!!)
    }

    override suspend fun changeBrand(
        resource: Resource<SearchQueryResult>,
        brand: ShopFilter
    ): Resource<SearchQueryResult> {
        // Error and Loading are rebuilt as they were; only Success changes, through
        // SearchQueryResult.changeBrand.
        return when (resource) {
            is Resource.Error -> Resource.Error(resource.error)
            Resource.Loading -> Resource.Loading
            is Resource.Success -> Resource.Success(resource.data.changeBrand(brand))
        }
    }
}
