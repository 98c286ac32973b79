package com.pelmebex.activities.filters.domain

import com.pelmebex.activities.filters.domain.entity.FilterConfiguration
import com.pelmebex.core.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

/**
 * Provides direct access to filter configuration rather than wrapping in [Resource]
 *
 * Only successful results are emitted; other states are skipped
 */
val FilterConfigurationRepository.data: Flow<FilterConfiguration>
    get() = result
        .filterIsInstance<Resource.Success<FilterConfiguration>>()
        .map { it.data }
