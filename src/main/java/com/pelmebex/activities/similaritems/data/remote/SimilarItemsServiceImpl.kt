/*
 * Fetches similar items for a garment, then fetches price info for every item in parallel and
 * merges both into domain previews. The list request must finish before any price request starts.
 * All price requests run as children of one coroutineScope, so one failing call cancels the others
 * and fails the whole result.
 */
package com.pelmebex.activities.similaritems.data.remote

import com.pelmebex.activities.similaritems.domain.remote.SimilarItemsService
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.domain.model.garment.GarmentPreview
import com.pelmebex.core.network.await
import com.pelmebex.product.data.remote.ProductApi
import com.pelmebex.product.data.remote.mappers.toPriceInfo
import com.pelmebex.product.data.remote.model.PriceInfoResponse
import com.pelmebex.settings.domain.Settings
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal class SimilarItemsServiceImpl @Inject constructor(
    private val api: SimilarItemsAPI,
    private val productApi: ProductApi,
) : SimilarItemsService {

    override suspend fun getSimilarItems(
        ref: ClothingRef,
        settings: Settings
    ): List<GarmentPreview> {
        // Country and language ISO codes go into the URL; price calls use countryIso3166_2
        // instead.
        val similarItems = api.getSimilarItemsFor(
            garmentId = ref.reference,
            colorId = ref.colorId,
            countryIso = settings.country.isoCode,
            languageIso = settings.language.isoCode
        ).await()
        return coroutineScope {
            similarItems.map {
                // awaitAll keeps input order; an empty list makes no price calls.
                async { toGarmentPreview(it, getGarmentPrice(it.garmentId, settings.countryIso3166_2)) }
            }.awaitAll()
        }
    }

    private suspend fun getGarmentPrice(garmentId: String, countryCode: String) =
        productApi.fetchPriceInfo(countryIso = countryCode, productId = garmentId).await()

    private fun toGarmentPreview(
        similarItemPreview: SimilarItemPreview,
        garmentPrices: Map<String, PriceInfoResponse>
    ): GarmentPreview {
        // The converted price map is keyed by colour, so an unmatched colorId gives null priceInfo
        // and the item's own price.
        return similarItemPreview.toDomain(priceInfo = garmentPrices.toPriceInfo()[similarItemPreview.colorId])
    }
}
