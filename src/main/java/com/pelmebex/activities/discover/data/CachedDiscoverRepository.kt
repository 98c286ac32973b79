/*
 * Serves the discover feed from the local store and refreshes that store from the network. Reads
 * map each stored DiscoverEntity to a DiscoverFeed. refresh fetches a response and maps it to an
 * entity, and only on success hands it to updateDatabase, which replaces the stored data.
 */
package com.pelmebex.activities.discover.data

import com.pelmebex.activities.discover.data.local.LocalDataSource
import com.pelmebex.activities.discover.data.local.model.DiscoverEntity
import com.pelmebex.activities.discover.data.remote.NetworkDataSource
import com.pelmebex.activities.discover.domain.DiscoverRepository
import com.pelmebex.activities.discover.domain.entity.DiscoverFeed
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class CachedDiscoverRepository @Inject constructor(
    private val networkDataSource: NetworkDataSource,
    private val localDataSource: LocalDataSource,
) : DiscoverRepository {

    override fun getDiscover(): Flow<DiscoverFeed> = localDataSource
        .getDiscover()
        .map(createEntityToDomainMapper())

    override suspend fun refresh(country: String, language: String, brandId: String): Boolean {
        val networkToEntityMapper = createNetworkToEntityMapper()
        // Result.map does not catch exceptions, so if the mapper throws, the exception leaves
        // refresh instead of turning into false.
        val response = networkDataSource
            .getDiscover(country, language, brandId)
            .map { networkToEntityMapper(it) }

        // A failed fetch leaves the stored data as it was and shows only as false.
        if (response.isFailure) {
            return false
        }
        updateDatabase(response.getOrThrow())
        return true
    }

    private suspend fun updateDatabase(newData: DiscoverEntity) {
        // Only posts are compared, so a response whose tags alone differ leaves the stored tags
        // unchanged.
        val currentData = localDataSource.getCurrentDiscover()
        // Nothing to rewrite when the stored posts are unchanged
        if (currentData.posts == newData.posts) return
        // Clearing before inserting replaces the stored feed as a whole instead of adding to it.
        localDataSource.deleteAll()
        localDataSource.insertAll(newData)
    }
}
