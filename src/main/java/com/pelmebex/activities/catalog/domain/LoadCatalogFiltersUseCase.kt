/*
 * Fetches the filter configuration for a catalog and passes it to the filter repository's refresh
 * as the lambda's resource result. Each call first reads the stored settings for language, country
 * and currency. It then calls either the inspirational or the regular filters endpoint and awaits
 * the response. The response is mapped to the domain model, with prices formatted in the settings
 * currency.
 */
package com.pelmebex.activities.catalog.domain

import com.pelmebex.activities.catalog.data.remote.CatalogApi
import com.pelmebex.activities.filters.data.mappers.toDomain
import com.pelmebex.activities.filters.domain.FilterConfigurationRepository
import com.pelmebex.activities.filters.domain.entity.FilterConfiguration
import com.pelmebex.core.network.await
import com.pelmebex.core.resource.asResource
import com.pelmebex.product.data.remote.model.FilterResponse
import com.pelmebex.settings.domain.SettingsRepository
import java.util.concurrent.CancellationException
import javax.inject.Inject

class LoadCatalogFiltersUseCase @Inject constructor(
    private val catalogApi: CatalogApi,
    private val settingsRepository: SettingsRepository,
    private val filtersRepository: FilterConfigurationRepository,
) {

    suspend operator fun invoke(
        catalogId: String,
        collection: Int? = null,
        isInspirational: Boolean = false,
    ): Unit = filtersRepository.refresh {
        // Cancellation is propagated; any other failure becomes a failed result
        val result: Result<FilterConfiguration> = try {
            val settings = settingsRepository.get()
            // The country code is lowercased before use, while the language ISO code is passed
            // unchanged.
            val localeAndCountry = settings.language.isoCode to settings.countryIso3166_2.lowercase()
            val (locale, country) = localeAndCountry
            // Only the inspirational endpoint receives the collection number.
            val filters: FilterResponse = if (isInspirational) {
                catalogApi.inspirationalFilters(country, catalogId, locale, collection)
            } else {
                catalogApi.filters(countryIso = country, catalogId = catalogId, languageIso = locale)
            }.await()
            // Numeric price values are converted to Double before the settings currency formats
            // them.
            Result.success(filters.toDomain { settings.currency.format(it.toDouble()) })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.asResource()
    }
}
