/*
 * Applies a filter configuration to a search resource. Error and loading states pass through, and
 * successful data is rebuilt with applyConfiguration.
 */
package com.pelmebex.activities.search.searcher.presentation.viewmodels

import com.pelmebex.activities.filters.domain.entity.FilterConfiguration
import com.pelmebex.activities.search.results.domain.SearchQueryResult
import com.pelmebex.core.resource.Resource

private class SearchResultFilterApplier {
    /**
     * A null input falls to the else branch and returns null, so the result type is nullable.
     */
    suspend operator fun invoke(
        it: Resource<SearchQueryResult>?,
        config: FilterConfiguration
    ) = when (it) {
        is Resource.Error -> Resource.Error(it.error)
        Resource.Loading -> Resource.Loading
        is Resource.Success -> {
            Resource.Success(
                it.data.applyConfiguration(
                    config.getResult(),
                    config.sortMode,
                    config.configured
                )

            )
        }
        else -> null
    }
}
