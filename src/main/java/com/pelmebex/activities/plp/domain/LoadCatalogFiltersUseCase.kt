/*
 * Reloads one catalog's filter configuration. The lambda given to the repository's refresh reads
 * settings, fetches that catalog's filters from the API, maps them with a currency price formatter
 * and returns the outcome as a resource.
 */
package com.pelmebex.activities.plp.domain

import com.pelmebex.activities.filters.domain.FilterConfigurationRepository
import com.pelmebex.activities.plp.data.mappers.toDomain
import com.pelmebex.activities.plp.data.remote.CatalogApi
import com.pelmebex.core.network.await
import com.pelmebex.core.resource.asResource
import com.pelmebex.settings.domain.Settings
import com.pelmebex.settings.domain.SettingsRepository
import java.util.concurrent.CancellationException
import javax.inject.Inject

class LoadCatalogFiltersUseCase @Inject constructor(
    private val catalogId: String,
    private val catalogApi: CatalogApi,
    private val settingsRepository: SettingsRepository,
    private val filtersRepository: FilterConfigurationRepository,
) {

    @Suppress("TooGenericExceptionCaught")
    suspend operator fun invoke() {
        filtersRepository.refresh {
            // Cancellation is propagated; any other failure is wrapped into the result
            val result = try {
                // Settings are read inside the try, so a failure there also becomes a failed
                // result instead of escaping refresh.
                val settings = settingsRepository.get()
                Result.success(
                    catalogApi.filters(
                        country = settings.countryIso3166_2.lowercase(),
                        language = settings.language.isoCode,
                        type = catalogId,
                    ).await().toDomain(formatter(settings)),
                )
            } catch (e: CancellationException) {
                // Rethrown so that coroutine cancellation stops the refresh instead of being
                // stored as an ordinary failure.
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            result.asResource()
        }
    }

    /**
     * Formats filter price values in the user's currency, passing 0 as the second argument to
     * format.
     */
    private fun formatter(settings: Settings): Function1<Float, String> = {
        settings.currency.format(it, 0)
    }
}
