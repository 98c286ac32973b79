/*
 * Loads the country list from the remote configuration API and returns the outcome as a Result.
 * Every error becomes a failure value, except cancellation.
 */
package com.pelmebex.activities.client.choosecountry.data

import com.pelmebex.activities.client.choosecountry.data.remote.CountryConfigurationApi
import com.pelmebex.activities.client.choosecountry.data.remote.toDomain
import com.pelmebex.activities.client.choosecountry.domain.CountryRepository
import com.pelmebex.activities.client.choosecountry.domain.entity.MangoLocale
import com.pelmebex.core.network.await
import dagger.Lazy
import java.util.concurrent.CancellationException
import javax.inject.Inject

internal class DefaultCountryRepository @Inject constructor(
    private val countryConfigurationApi: Lazy<CountryConfigurationApi>,
) : CountryRepository {

    override suspend fun getCountries(isoLang: String): Result<List<MangoLocale>> =
        try {
            // Lazy.get() creates the Retrofit service on the first call and then reuses it.
            countryConfigurationApi.get()
                .getCountries(isoLang)
                .await()
                .toDomain()
                .let { country -> Result.success(country) }
        } catch (error: CancellationException) {
            // Rethrown so coroutine cancellation keeps propagating. Without this catch, the
            // Throwable branch below would turn cancellation into a failure result.
            throw error
        } catch (error: Throwable) {
            Result.failure(error)
        }
}
