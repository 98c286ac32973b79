/*
 * Exposes the feed as a Flow and refreshes it through a suspend call that reports success as a
 * Boolean.
 */
package com.pelmebex.activities.discover.domain

import com.pelmebex.activities.discover.domain.entity.DiscoverFeed
import kotlinx.coroutines.flow.Flow

interface DiscoverRepository {
    fun getDiscover(): Flow<DiscoverFeed>
    suspend fun refresh(country: String, language: String, brandId: String): Boolean
}
