/*
 * Loads the catalog whose id is fixed at construction and maps it to the domain Catalog. Each
 * request reads the current settings for its country and language, lowercasing the country code,
 * so "ES" is sent as "es". Any failure is returned as a failed Result instead of being thrown.
 */
package com.pelmebex.activities.plp.data

import com.pelmebex.activities.plp.data.mappers.asDomain
import com.pelmebex.activities.plp.data.remote.CatalogApi
import com.pelmebex.activities.plp.data.remote.model.CatalogResponse
import com.pelmebex.activities.plp.domain.CatalogRepository
import com.pelmebex.activities.plp.domain.entity.Catalog
import com.pelmebex.core.network.await
import com.pelmebex.settings.domain.SettingsRepository

import java.util.concurrent.CancellationException

import javax.inject.Inject

class CatalogProductRepository @Inject constructor(
    private val catalogId: String,
    private val catalogApi: CatalogApi,
    private val settingsRepository: SettingsRepository,
) : CatalogRepository {

    // Cancellation is rethrown; any other failure is wrapped in the result.
    private suspend fun catalog(id: String): Result<CatalogResponse> = try {
        Result.success(
            settingsRepository.get().run {
                catalogApi.catalog(
                    country = countryIso3166_2.lowercase(),
                    id = id,
                    languageIso6391 = language.isoCode,
                ).await()
            }
        )
    } catch (e: CancellationException) {
        // This clause must stay before the Throwable clause, or a cancelled coroutine would be
        // reported as a failed catalog load.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    /**
     * The mapping runs only on success; a failure passes through unchanged.
     */
    override suspend fun getCatalog(): Result<Catalog> =
        catalog(id = catalogId).map { it.asDomain(catalogId = catalogId) }
}
