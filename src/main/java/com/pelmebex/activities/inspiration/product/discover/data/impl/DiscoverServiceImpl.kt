/*
 * Implements DiscoverService over three Retrofit APIs. Suggestions come from one call whose groups
 * are flattened into a single list. A shop search runs the keyword search, then fetches a price
 * map for every returned item concurrently. Each item and its prices become an ExtendedGarment
 * before the result shape is chosen. Search failures other than coroutine cancellation are logged
 * and returned as Either.Left, while getSuggestions lets errors reach its caller.
 */
package com.pelmebex.activities.inspiration.product.discover.data.impl

import com.pelmebex.activities.data.remote.Maps
import com.pelmebex.activities.data.remote.model.ModelListClothing
import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.activities.inspiration.product.discover.data.SearchAPI
import com.pelmebex.activities.inspiration.product.discover.data.SuggestionsAPI
import com.pelmebex.activities.inspiration.product.discover.domain.DiscoverService
import com.pelmebex.activities.inspiration.product.discover.domain.model.SearchResult
import com.pelmebex.activities.inspiration.product.discover.domain.model.Suggestion
import com.pelmebex.activities.inspiration.product.discover.domain.model.SuggestionItem
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.domain.model.garment.impl.createExtendedGarmentFromModelClothing
import com.pelmebex.core.error.MangoError
import com.pelmebex.core.error.WrappedExceptionError
import com.pelmebex.core.network.await
import com.pelmebex.core.network.process
import com.pelmebex.product.data.remote.ProductApi
import com.pelmebex.product.data.remote.model.PriceInfoResponse
import com.pelmebex.product.data.remote.mappers.toPriceInfo
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import timber.log.Timber

/**
 * getSuggestions uses each searchTerm for both Suggestion fields and cuts only after flattening,
 * so groups of 3 and 4 terms with max 5 yield all of the first group and the first 2 of the
 * second.
 */
internal class DiscoverServiceImpl @Inject constructor(
    private val searchApi: SearchAPI,
    private val productApi: ProductApi,
    private val suggestionsApi: SuggestionsAPI) : DiscoverService {

    /**
     * Suggestions of all groups in response order, cut to [max].
     */
    override suspend fun getSuggestions(term: String, localeDescriptor: String, max: Int): List<SuggestionItem> =
        suggestionsApi.getSuggestions(term, SuggestionsAPI.SUGGESTION_SCOPE + localeDescriptor)
            .await()
            .suggestionGroups
            .flatMap { group -> group.suggestions.map { Suggestion(it.searchTerm, it.searchTerm) } }
            .take(max)

    /**
     * mangoIsoCountry goes to the search as its country parameter, while countryIso is used only
     * for the per-item price lookups.
     */
    override suspend fun searchItemsInShop(
        shopId: String,
        query: String,
        genreFilter: String?,
        termIsAReference: Boolean,
        sorting: Comparator<in ExtendedGarment>?,
        isoLang: String,
        mangoIsoCountry: String,
        countryIso: String): Either<MangoError, SearchResult> {

        return try {
            // The generos parameter is added only when genreFilter is non-null; otherwise the
            // search sends no extra params.
            val extraParams = Maps.builder().apply {
                genreFilter?.let {
                    extraParam("generos", it)
                }
            }.params()

            // ppc is always true, and device and version fall back to the interface defaults;
            // anything thrown while running the call is caught below.
            val modelListClothing = searchApi.searchItems(
                SearchAPI.ACTION_SEARCH, query, shopId, true, extraParams, isoLang, mangoIsoCountry).process()

            // coroutineScope returns only after every price fetch ends; if one fails, the others
            // are cancelled and the exception reaches the catch below.
            val searchResult = coroutineScope {
                // One async per item; awaitAll keeps the results in the same order as the search
                // items.
                val itemsFetchedInParallel = modelListClothing.items.map {
                    async {
                        val priceInfoList = getGarmentPrice(it.modelClothingId.toString(), countryIso)
                        createExtendedGarmentFromModelClothing(it, priceInfoList.toPriceInfo())
                    }
                }.awaitAll()

                parseSearchResults(itemsFetchedInParallel, query, termIsAReference, modelListClothing, sorting)
            }
            Either.Right(searchResult)

        } catch (exc: CancellationException) {
            // Rethrown so the catch-all below does not turn coroutine cancellation into an error
            // result.
            throw exc
        } catch (exc: Throwable) {
            Timber.e(exc, "Error downloading items in Shop '$shopId' for query: '$query'")
            Either.Left(WrappedExceptionError(exc))
        }
    }

    private fun parseSearchResults(itemsFetchedInParallel: List<ExtendedGarment>,
                                   query: String, termIsAReference: Boolean,
                                   modelListClothing: ModelListClothing, sorting: Comparator<in ExtendedGarment>?): SearchResult {
        // With no items the result is empty. With exactly one item and a reference term it holds
        // that single garment. Any other case, such as one item with termIsAReference false,
        // builds the full list result with the optional sorting.
        return when {
            itemsFetchedInParallel.isEmpty() -> SearchResult.emptyResult(query)
            itemsFetchedInParallel.size == 1 && termIsAReference -> {
                SearchResult(query, itemsFetchedInParallel[0])
            }
            else -> {
                SearchResult(query, modelListClothing, itemsFetchedInParallel, sorting)
            }
        }
    }

    /**
     * The numeric item id is passed as a string, and the price map comes back unchanged for the
     * caller to convert with toPriceInfo.
     */
    private suspend fun getGarmentPrice(articleId: String, isocode: String) : Map<String, PriceInfoResponse>{
        val call = productApi.fetchPriceInfo(countryIso = isocode, productId = articleId)
        return call.await()
    }
}
