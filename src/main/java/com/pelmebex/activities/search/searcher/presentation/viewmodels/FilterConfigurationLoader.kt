/*
 * Builds a filter configuration resource from the item ids of the view model's current search
 * result.
 */
package com.pelmebex.activities.search.searcher.presentation.viewmodels

import com.pelmebex.activities.filters.domain.entity.FilterConfiguration
import com.pelmebex.core.resource.Resource
import com.pelmebex.core.resource.asResource
import com.pelmebex.core.resource.getOrNull

private class FilterConfigurationLoader(
    private val viewModel: SearchResultViewModel,
) {
    suspend operator fun invoke(): Resource<FilterConfiguration> {
        // With no search value or no result, an empty id list is requested instead.
        val result = viewModel.searchResource.value?.getOrNull()
        return viewModel.getProductFilterConfiguration(
            result?.itemIds ?: emptyList(),
        ).asResource()
    }
}
