/*
 * Fetches the items of a complete look for a garment reference and turns each one into a
 * GarmentPreview that carries its price. The look request finishes first. Then, inside one
 * coroutineScope, one price request per item runs concurrently. awaitAll keeps the results in the
 * look's order. If any price request throws, the scope cancels the rest and getCompleteLook throws
 * too.
 */
package com.pelmebex.activities.completelook.data.remote

import com.pelmebex.activities.completelook.data.remote.api.CompleteLookAPI
import com.pelmebex.activities.completelook.domain.remote.CompleteLookService
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.domain.model.garment.GarmentPreview
import com.pelmebex.core.network.await
import com.pelmebex.product.data.remote.ProductApi
import com.pelmebex.product.data.remote.model.PriceInfoResponse
import com.pelmebex.settings.domain.Settings

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class CompleteLookServiceImpl @Inject internal constructor(
    private val completeLookAPI: CompleteLookAPI,
    private val productApi: ProductApi
) : CompleteLookService {
    override suspend fun getCompleteLook(ref: ClothingRef, settings: Settings): List<GarmentPreview> {
        // The language code is uppercased with Locale.ROOT, so the device's default locale cannot
        // change how letters are cased.
        val completeLookItems = completeLookAPI
            .getCompleteLook(
                settings.country.isoCode,
                settings.language.isoCode.uppercase(Locale.ROOT),
                ref.reference,
                ref.colorId,
                ref.lookId
            )
            .await()
        // Fetch each garment's price in parallel
        return coroutineScope {
            completeLookItems
                .map { preview ->
                    async {
                        // The price lookup uses settings.countryIso3166_2, while the look request
                        // above uses settings.country.isoCode.
                        preview.toCompleteLookGarmentPreview(
                            getGarmentPrice(preview.garmentId, settings.countryIso3166_2)
                        )
                    }
                }
                .awaitAll()
        }
    }

    private suspend fun getGarmentPrice(
        garmentId: String,
        countryCode: String
    ): Map<String, PriceInfoResponse> {
        // The raw map is returned unchanged; toCompleteLookGarmentPreview converts it and looks up
        // the preview's colorId.
        return productApi.fetchPriceInfo(countryIso = countryCode, productId = garmentId).await()
    }
}
