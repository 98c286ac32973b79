/*
 * Exposes the filter configuration as a stream of Resource states, and data passes on only the
 * successful values. clearSelectedFilters reads the current state and writes back, through update,
 * a copy with its applied filters cleared.
 */
package com.pelmebex.activities.filters.domain

import com.pelmebex.activities.filters.domain.entity.FilterConfiguration
import com.pelmebex.core.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

interface FilterConfigurationRepository {
    val result: Flow<Resource<FilterConfiguration>>
    val data: Flow<FilterConfiguration>
        get() = result.filterIsInstance<Resource.Success<FilterConfiguration>>()
            .map { resource -> resource.data }

    suspend fun refresh(block: suspend () -> Resource<FilterConfiguration>)
    fun clear()
    fun update(filters: FilterConfiguration)
    suspend fun clearSelectedFilters() {
        // Suspends until result emits once. If that first value is not a Success, the
        // configuration is left untouched.
        result.first().takeIf { it is Resource.Success<FilterConfiguration> }
            ?.let { it as Resource.Success<FilterConfiguration> }
            ?.let { original -> update(original.data.clearAppliedFilters()) }
    }
}
