/*
 * Fetches country configuration through CountriesAPI and turns the remote models into domain
 * countries, returning Either results instead of throwing. The list path expands each country into
 * one entry per language. The single-country path selects the language that matches the requested
 * ISO code. Errors from the network call or the mapping are caught, so callers only ever get a
 * Left or a Right.
 */
package com.pelmebex.activities.client.config.data.remote

import com.pelmebex.activities.client.config.data.remote.model.CountryModel
import com.pelmebex.activities.client.config.domain.model.MangoCountry
import com.pelmebex.core.error.MangoError
import com.pelmebex.core.error.MangoErrorException
import com.pelmebex.core.error.WrappedExceptionError
import com.pelmebex.activities.core.networking.await
import com.pelmebex.activities.domain.usecase.Either

import javax.inject.Inject

import timber.log.Timber

class ConfigService @Inject internal constructor(
        private val countriesAPI: CountriesAPI
) {
    suspend fun downloadCountries(isoLang: String): Either<MangoError, List<MangoCountry>> {
        // Returning from this catch keeps fetch errors separate from the mapping step below,
        // although both end up as WrappedExceptionError.
        val remoteCountries = try {
            actualFetchCountries(isoLang)
        } catch (t: Throwable) {
            return Either.Left(WrappedExceptionError(t))
        }

        try {
            val countries = remoteCountries
                    .flatMap { it.toCountryData() }
            return Either.Right(countries)
        } catch (t: Throwable) {
            return Either.Left(WrappedExceptionError(t))
        }
    }

    private suspend fun actualFetchCountries(isoLang: String): List<CountryModel> =
            countriesAPI
                    .getCountries(isoLang)
                    .await()
                    .countries


    suspend fun getCountry(mangoCountryCode: String, languageIsoCode: String): Either<MangoError, MangoCountry> {

        return try {
            Either.Right(actualFetchGetCountry(mangoCountryCode, languageIsoCode))
        } catch (ex: MangoErrorException) {
            Either.Left(ex.mangoError)
        } catch (ex: Throwable) {
            Timber.e(ex, "Failed to get country")
            Either.Left(WrappedExceptionError(ex))
        }
    }

    private suspend fun actualFetchGetCountry(mangoCode: String, langIsoCode: String): MangoCountry {

        val country = countriesAPI
                .getCountry(mangoCode, langIsoCode)
                .await()

        return ModelCountryToMangoCountryWrapper(country, langIsoCode)
    }

    companion object {
        // One MangoCountry per available language of the country
        fun CountryModel.toCountryData(): List<MangoCountry> =
                languages.mapIndexed { countryIdx, _ -> ModelCountryToMangoCountryWrapper(this, countryIdx) }
    }
}
