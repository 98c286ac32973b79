/*
 * Wraps the product search API behind the repository interface and turns its Retrofit calls into
 * suspend results. Autocomplete failures collapse to an empty list. Product search builds its
 * request from stored settings and returns a Result that is a failure on any error or a null body.
 * Coroutine cancellation is rethrown in both paths so callers still stop.
 */
package com.pelmebex.activities.search.searcher.data

import com.pelmebex.activities.search.results.data.remote.model.SearchParam
import com.pelmebex.activities.search.results.data.remote.model.SearchResponse
import com.pelmebex.activities.search.results.domain.entity.SearchResults
import com.pelmebex.activities.search.results.domain.error.SearchNotFoundException
import com.pelmebex.activities.search.searcher.data.mappers.toDomain
import com.pelmebex.activities.search.searcher.data.remote.ProductSearchApi
import com.pelmebex.activities.search.searcher.domain.ProductSearchRepository
import com.pelmebex.settings.domain.SettingsRepository
import java.util.concurrent.CancellationException
import javax.inject.Inject
import retrofit2.await

class ProductSearchDataRepository @Inject constructor(
    private val searchApi: ProductSearchApi,
    private val settingsRepository: SettingsRepository
) : ProductSearchRepository {
    override suspend fun getAutoComplete(query: String, countryData: String, max: Int): List<String> {
        return try {
            searchApi.getAutoComplete(countryData, query, max).await()
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Throwable) {
            emptyList()
        }
    }

    override suspend fun searchProducts(
        query: String,
        brand: String,
        brandAggregation: Boolean,
        facets: Boolean,
        facetFilters: List<String>?
    ): Result<SearchResults> {
        return try {
            val settings = settingsRepository.get()
            val country = settings.countryIso3166_2.uppercase()
            val language = settings.language.isoCode
            val body = SearchParam(
                queryText = query,
                channel = "shop",
                country = country,
                language = language,
                brand = brand,
                brandAggregation = brandAggregation,
                page = 0,
                pageSize = 1500,
                facets = facets,
                facetFilters = facetFilters
            )
            val response: SearchResponse? = searchApi.searchProducts(body).await()
            // A null body throws SearchNotFoundException, which the catch-all below wraps into a
            // failed Result.
            Result.success(
                response?.toDomain(
                    currentBrand = brand,
                    lines = settings.lines
                ) ?: throw SearchNotFoundException()
            )
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Throwable) {
            Result.failure(ex)
        }
    }
}
