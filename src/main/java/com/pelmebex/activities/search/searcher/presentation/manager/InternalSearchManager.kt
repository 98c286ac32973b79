/*
 * Serves searches from a ProductSearchRepository whose results group products by brand id.
 * fetchProducts loads brand-aggregated results and settles the selected brand, and changeBrand
 * treats that per-brand map as a cache. It asks the repository again, with the stored query, only
 * for a brand id that is missing, then merges the reply back in.
 */
package com.pelmebex.activities.search.searcher.presentation.manager

import com.pelmebex.activities.search.results.domain.SearchQueryResult
import com.pelmebex.activities.search.results.domain.entity.ShopFilter
import com.pelmebex.activities.search.searcher.domain.ProductSearchRepository
import com.pelmebex.core.resource.Resource
import com.pelmebex.product.domain.model.SimpleItem
import kotlin.Result

class InternalSearchManager(private val repository: ProductSearchRepository): SearchManager {
    override suspend fun searchProductByReference(query: String): Result<SimpleItem> {
        val repositoryResult = repository.searchProducts(query, "brand")
        if (repositoryResult.isSuccess) {
            runCatching {
                // Takes the first product of the first brand group; an empty map or group makes
                // first() throw, which runCatching turns into a failure.
                repositoryResult.getOrThrow().products.values.first().first()
            }.onSuccess {
                return Result.success(it)
            }.onFailure {
                return Result.failure(it)
            }
        }
        return Result.failure(repositoryResult.exceptionOrNull()!!)
    }

    override suspend fun fetchProducts(
        query: String,
        selectedBrand: String
    ): Result<SearchQueryResult> {
        val repositoryResult = repository.searchProducts(query, selectedBrand, brandAggregation = true)
        var brand = selectedBrand
        if (repositoryResult.isSuccess) {
            runCatching {
                val searchResults = repositoryResult.getOrThrow()
                // The first returned brand key replaces the requested brand, e.g. asking for A but
                // receiving groups for B then A selects B; with no groups the requested brand is
                // kept.
                searchResults.products.keys.firstOrNull()?.let {
                    brand = it
                }
                val brands = searchResults.filters
                    .flatMap { it.shops }
                val products = searchResults.products
                SearchQueryResult(query, brand, brands = brands, products = products)
            }.onSuccess {
                return Result.success(it)
            }.onFailure {
                return Result.failure(it)
            }
        }
        return Result.failure(repositoryResult.exceptionOrNull()!!)
    }

    override suspend fun changeBrand(
        resource: Resource<SearchQueryResult>,
        brand: ShopFilter
    ): Resource<SearchQueryResult> {
        val oldResult = when (resource) {
            is Resource.Error -> return Resource.Error(resource.error)
            is Resource.Loading -> return Resource.Loading
            is Resource.Success -> resource.data
        }

        // Cache hit: this brand's products are already in the map, so the switch needs no
        // repository call.
        if (oldResult.products.keys.contains(brand.id)) {
            return Resource.Success(oldResult.changeBrand(brand))
        }

        // Products for this brand are not loaded yet, fetch them
        val repositoryResult = repository.searchProducts(oldResult.query, brand.id)

        val success = when {
            repositoryResult.isSuccess ->
                runCatching {
                    // Only the first group of the per-brand reply is used; an empty reply throws
                    // here and becomes an Error.
                    repositoryResult.getOrThrow().products.values.first()
                }

            else -> Result.failure(repositoryResult.exceptionOrNull()!!)
        }

        // A failed fetch returns Error and caches nothing, so a later switch fetches again.
        val products = success.getOrElse { return Resource.Error(it) }

        // Resets both item lists to the new group, clears filtering and adds the group to the map,
        // so switching back to this brand later is a cache hit.
        return Resource.Success(
            oldResult.copy(
                selectedBrand = brand,
                items = products,
                filteredItems = products,
                products = oldResult.products + (brand.id to products),
                filtered = false
            )
        )
    }
}
