/*
 * Runs a clothes search for a query text: it reads country and language settings, then resolves a
 * digit-only query as a product reference, falling back to a shop search when that lookup yields
 * nothing. Suspend service calls are bridged with runBlocking. An empty query throws, while
 * missing settings values and Left or failed service responses are logged and produce an empty
 * result for the term.
 */
package com.pelmebex.activities.inspiration.product.discover.domain.usecase

import com.pelmebex.activities.detail.domain.ProductDetailService
import com.pelmebex.activities.di.annotation.UsecaseBackgroundThread
import com.pelmebex.activities.di.annotation.UsecaseMainThread
import com.pelmebex.activities.domain.usecase.BaseSingleResultUseCase
import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.activities.inspiration.product.discover.domain.DiscoverService
import com.pelmebex.activities.inspiration.product.discover.domain.model.SearchResult
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.settings.domain.SettingsRepository

import io.reactivex.Scheduler

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

import timber.log.Timber

class SearchClothesUseCase @Inject constructor(
    @UsecaseBackgroundThread workThread: Scheduler,
    @UsecaseMainThread uiThread: Scheduler,
    private val service: DiscoverService,
    private val productDetailService: ProductDetailService,
    private val settingsRepository: SettingsRepository
) : BaseSingleResultUseCase<SearchParams, SearchResult>(workThread, uiThread) {

    override fun computeResult(params: SearchParams): SearchResult {
        // An empty query becomes null here so it takes the throwing branch below.
        val term = params.queryText.takeIf { it.isNotEmpty() }
        if (term == null) {
            throw IllegalStateException("Search term needs to be informed")
        } else {
            // Any failure reading settings, including the explicit throw when blocking is null, is
            // caught and yields an empty result instead of propagating.
            val (country, language) = try {
                val country = settingsRepository.blocking
                    ?: throw IllegalStateException("Selected country is required if some info about garment's sizes is requested. Stock could change depends on country")
                country.country.mangoCode to country.language.isoCode
            } catch (e: Exception) {
                Timber.e("Failed to get country and language")
                return SearchResult.emptyResult(term)
            }

            // Settings are read again for the remaining codes; each ifEmpty and the elvis below
            // return from computeResult itself, since ifEmpty and run are inline.
            val settingsData = settingsRepository.blocking
            val mangoCountry = settingsData?.code ?: run {
                Timber.e("Failed to get Mango Country")
                return SearchResult.emptyResult(term)
            }

            val isoMangoCode = settingsData.language.mangoCode.ifEmpty {
                Timber.e("Failed to get Mango Iso Code")
                return SearchResult.emptyResult(term)
            }

            val countryIso3166 = settingsData.countryIso3166_2.ifEmpty {
                Timber.e("Failed to get Country Iso 3166")
                return SearchResult.emptyResult(term)
            }

            // Example: queryText "123456" is digits only, so the product lookup runs first;
            // "shirt" goes straight to the shop search with isReference false.
            val isReference = params.isReferenceQuery()

            if (isReference) {
                try {
                    val productDetail = runBlocking {
                         productDetailService.getProductInfoByProductId(
                             productId = term,
                             isoCode = country,
                             isoLang = language,
                             countryIsoCode = countryIso3166,
                             hasLowestPrice = settingsData.hasPriceHistory
                         )
                    }.fold(
                        onSuccess = { garment: ExtendedGarment ->
                            SearchResult(
                                term,
                                garment
                            )
                        },
                        onFailure = {
                            Timber.e("Failed to get product detail for reference: $term")
                            null
                        }
                    )
                    // A failed lookup folds to null and an exception is caught below; both fall
                    // through to the shop search, which still receives isReference as true.
                    if (productDetail != null) return productDetail
                } catch (exception: Throwable) {
                    Timber.e("Failed to get product reference $term")
                }
            }
            // The search gets the raw queryText plus the settings codes read above, all passed
            // positionally.
            val either = runBlocking {
                service.searchItemsInShop(
                    params.shopId,
                    params.queryText,
                    params.genreFilter,
                    isReference,
                    params.sorting,
                    isoMangoCode,
                    mangoCountry,
                    countryIso3166
                )
            }
            // Right carries the search result; a Left is logged and replaced by an empty result,
            // so the service error does not reach the caller from here.
            return when (either) {
                is Either.Right -> either.b
                is Either.Left -> {
                    Timber.e("Failed to get search items in shop")
                    SearchResult.emptyResult(term)
                }
            }
        }
    }
}
