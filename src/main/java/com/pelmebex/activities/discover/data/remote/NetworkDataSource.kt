/*
 * Fetches the discover feed for a country, language and brand by suspending on the v3 endpoint;
 * any exception thrown while awaiting comes back as a failed Result.
 */
package com.pelmebex.activities.discover.data.remote

import com.pelmebex.activities.discover.data.remote.model.DiscoverResponse
import com.pelmebex.core.network.await
import javax.inject.Inject

class NetworkDataSource @Inject constructor(private val discoverApi: DiscoverApi) {
    suspend fun getDiscover(
        country: String,
        language: String,
        brandId: String
    ): Result<DiscoverResponse> {
        return runCatching {
            discoverApi.getDiscover("v3", country, brandId, language).await()
        }
    }
}
