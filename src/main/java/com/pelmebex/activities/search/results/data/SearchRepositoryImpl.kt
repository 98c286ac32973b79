/*
 * Implements the search repository over two Retrofit APIs, reading the current settings before
 * each request to supply country and language. Product search maps the response to domain results
 * and turns an HTTP 404 into SearchNotFoundException. Reference lookup reuses that search and
 * takes its first product. Filter lookup sends the product ids as a request body and formats
 * prices with the settings currency. Errors come back as Result.failure, while cancellation
 * propagates to the caller.
 */
package com.pelmebex.activities.search.results.data

import com.pelmebex.activities.filters.data.mappers.toDomain
import com.pelmebex.activities.filters.domain.entity.FilterConfiguration
import com.pelmebex.activities.search.results.data.mappers.toDomain
import com.pelmebex.activities.search.results.data.remote.SearchResultsApi
import com.pelmebex.activities.search.results.data.remote.model.SearchResultsResponse
import com.pelmebex.activities.search.results.domain.entity.SearchResults
import com.pelmebex.activities.search.results.domain.error.SearchNotFoundException
import com.pelmebex.activities.search.results.domain.repository.SearchRepository
import com.pelmebex.product.data.remote.ProductApi
import com.pelmebex.product.data.remote.model.FilterResponse
import com.pelmebex.product.domain.model.SimpleItem
import com.pelmebex.settings.domain.Settings
import com.pelmebex.settings.domain.SettingsRepository

import java.util.concurrent.CancellationException

import javax.inject.Inject

import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.HttpException
import retrofit2.await

class SearchRepositoryImpl @Inject internal constructor(
    private val productApi: ProductApi,
    private val searchResultsApi: SearchResultsApi,
    private val settingsRepository: SettingsRepository
) : SearchRepository {

    override suspend fun searchProducts(searchTerm: String): Result<SearchResults> {
        // Cancellation is rethrown so it is not captured as a failed result
        val result = try {
            val settings = settingsRepository.get()
            // The country code is upper-cased before sending, so "de" goes out as "DE".
            val countryIso = settings.countryIso3166_2.uppercase()
            val response: SearchResultsResponse = searchResultsApi.search(
                countryIso = countryIso,
                languageIso = settings.language.isoCode,
                searchTerm = searchTerm
            ).await()
            Result.success(response.toDomain())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // Throwing inside recoverCatching keeps the result a failure: a 404 is rewrapped as
        // SearchNotFoundException and any other error is rethrown unchanged.
        return result.recoverCatching { throwable ->
            when ((throwable as? HttpException)?.code()) {
                404 -> throw SearchNotFoundException(throwable)
                else -> throw throwable
            }
        }
    }

    override suspend fun searchProductByReference(query: String): Result<SimpleItem> {
        // Takes the first list among the product map's values and the first item in it; if either
        // is empty, first() throws and mapCatching returns that as a failure.
        return searchProducts(query).mapCatching {
            it.products.values.first().first()
        }
    }

    override suspend fun getFilterConfiguration(
        productIds: List<String>
    ): Result<FilterConfiguration> {
        // Cancellation is rethrown so it is not captured as a failed result
        return try {
            val settings = settingsRepository.get()
            val response = getFilters(settings.id, productIds)

            // The formatter converts each value to Double and formats it with the currency from
            // the same settings snapshot.
            Result.success(response.toDomain(currencyFormatter = { settings.currency.format(it.toDouble()) }))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    private suspend fun getFilters(
        id: Settings.Id,
        productIds: List<String>
    ): FilterResponse {
        // Ids are sorted before joining, so ["b","a"] is sent as "a,b" and any order of the same
        // ids gives the same body.
        return productApi.fetchProductFilters(
            countryIso = id.countryIsoWithRegion,
            languageIso = id.languageIso,
            ids = productIds.sorted().joinToString(",").toRequestBody()
        ).await()
    }
}
