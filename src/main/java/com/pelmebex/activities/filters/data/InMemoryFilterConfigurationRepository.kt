/*
 * Keeps the filter configuration in memory as two state flows: the last fetched result and the
 * user's current edits. The result flow combines them into one value. refresh sets Loading and
 * then stores whatever the block returns. update replaces the edits, and clear resets both flows.
 */
package com.pelmebex.activities.filters.data

import com.pelmebex.activities.filters.domain.FilterConfigurationRepository
import com.pelmebex.activities.filters.domain.entity.FilterConfiguration
import com.pelmebex.activities.filters.domain.entity.hasAppliedFilters
import com.pelmebex.core.resource.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class InMemoryFilterConfigurationRepository @Inject constructor() :
    FilterConfigurationRepository {

    private var cache = MutableStateFlow(FilterConfiguration())

    private val resource = MutableStateFlow<Resource<FilterConfiguration>>(Resource.Loading)

    /**
     * combine re-emits whenever either flow changes. Error and Loading pass straight through, and
     * only a Success is merged with the cached edits.
     */
    override val result: Flow<Resource<FilterConfiguration>> = combine(resource, cache) { resource, configuration ->
        when (resource) {
            is Resource.Error -> Resource.Error(resource.error)
            Resource.Loading -> Resource.Loading
            is Resource.Success -> Resource.Success(resource.data.mergeData(configuration))
        }
    }

    /**
     * The receiver is the fetched configuration. Sort mode always comes from the edits. Categories
     * come from the edits unless that list is empty, for example before any update call. The
     * filtered value comes from the edits only when their categories report applied filters.
     */
    private fun FilterConfiguration.mergeData(currentFilters: FilterConfiguration): FilterConfiguration {
        val cachedCategories = currentFilters.categories
        return copy(
            sortMode = currentFilters.sortMode,
            categories = cachedCategories.ifEmpty { categories },
            filtered = if (currentFilters.categories.hasAppliedFilters) {
                currentFilters.filtered
            } else {
                filtered
            }
        )
    }

    override suspend fun refresh(block: suspend () -> Resource<FilterConfiguration>) {
        // Loading is emitted first, so collectors see it while the block suspends.
        resource.value = Resource.Loading
        resource.value = block()
    }

    override fun update(filters: FilterConfiguration) {
        cache.value = filters
    }

    override fun clear() {
        cache.value = FilterConfiguration()
        resource.value = Resource.Loading
    }
}
