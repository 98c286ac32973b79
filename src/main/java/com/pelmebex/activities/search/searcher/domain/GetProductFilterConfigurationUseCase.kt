/*
 * Gets the filter configuration for a set of items. It asks the repository once per distinct
 * product, then narrows the result back to the original item ids. A repository failure passes
 * through unchanged.
 */
package com.pelmebex.activities.search.searcher.domain

import com.pelmebex.activities.filters.domain.entity.FilterConfiguration
import com.pelmebex.activities.search.results.domain.repository.SearchRepository

import javax.inject.Inject

class GetProductFilterConfigurationUseCase @Inject constructor(
    private val repository: SearchRepository
) {
    suspend operator fun invoke(
        itemIds: List<String>
    ): Result<FilterConfiguration> {
        // For example, ["2:a", "1:b", "2:c"] becomes ["1", "2"]. Sorting means any order of the
        // same items sends the same request.
        val productIds = itemIds.toProductIds().toSet().sorted()
        return repository.getFilterConfiguration(productIds).map {
            it.filterByProducts(itemIds)
        }
    }

    // Item ids look like "product:color"; only the product part is kept
    private fun List<String>.toProductIds(): List<String> = mapNotNull { product ->
        product.split(":").firstOrNull()
    }
}
