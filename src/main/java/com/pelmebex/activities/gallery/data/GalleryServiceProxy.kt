/*
 * Decorates the gallery service so that garment lists come back with prices attached. Calls are
 * forwarded to GalleryServiceImpl, and the garments it emits pass through the private fetchPrices
 * extension. That extension asks ProductApi for one price per garment using the user's country
 * code and merges each answer into its garment. Catalog results are rebuilt around the priced
 * garments, and their other fields are passed along unchanged. Lookups by reference are forwarded
 * with no pricing step.
 */
package com.pelmebex.activities.gallery.data

import com.pelmebex.activities.gallery.domain.CatalogResult
import com.pelmebex.activities.gallery.domain.GalleryService
import com.pelmebex.activities.domain.managers.UserInfoProvider
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.domain.model.garment.fetchPrices
import com.pelmebex.core.network.await
import com.pelmebex.product.data.remote.ProductApi
import com.pelmebex.product.data.remote.mappers.toPriceInfo
import io.reactivex.Single
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.rx2.rxSingle
import javax.inject.Inject

class GalleryServiceProxy @Inject internal constructor(
    private val galleryServiceImpl: GalleryServiceImpl,
    private val productApi: ProductApi,
    private val userInfo: UserInfoProvider
) : GalleryService {
    override fun downloadGarments(
        sectionUUId: String,
        page: Int,
        filters: List<Any>?,
        priceOrder: String?,
        pageSize: Int,
        recommendedGarmentsIDs: List<String>?
    ): Single<List<ExtendedGarment>> {
        // The request runs on subscription, and its errors go to onError; prices are added to the
        // emitted garments.
        return galleryServiceImpl.downloadGarments(
            sectionUUId,
            page,
            filters,
            priceOrder,
            pageSize,
            recommendedGarmentsIDs
        ).flatMap { it.fetchPrices() }
    }

    override fun downloadCatalog(
        sectionUUId: String,
        page: Int,
        filters: List<Any>?,
        priceOrder: String?,
        pageSize: Int
    ): Single<CatalogResult> {
        return galleryServiceImpl.downloadCatalog(
            sectionUUId,
            page,
            filters,
            priceOrder,
            pageSize
        ).flatMap {
            // Waits on the price requests inside flatMap, so the catalog is emitted only after
            // every garment is priced. A failed price request rethrows from blockingGet and
            // surfaces as an error of the returned Single.
            Single.just(
                CatalogResult(
                    it.garments.fetchPrices().blockingGet(),
                    it.filters,
                    it.screenOptions,
                    it.inspirationalContent,
                    it.recommendationsOptions,
                    it.listInfo
                )
            )
        }
    }

    override fun downloadGarmentsByReferences(clothRefs: List<ClothingRef>): Single<List<ExtendedGarment>> {
        // Garments fetched by reference are returned as the implementation gives them, without any
        // price lookup.
        return galleryServiceImpl.downloadGarmentsByReferences(clothRefs)
    }

    // Fetches the price of every garment concurrently and exposes the result as an Rx Single
    private fun List<ExtendedGarment>.fetchPrices(): Single<List<ExtendedGarment>> =
        rxSingle {
            // Starts one async child per garment. awaitAll keeps the input order, an empty list
            // yields an empty result, and one failed request fails the whole Single.
            map { garment ->
                async {
                    garment.fetchPrices(
                        getGarmentPrice(
                            garment.garmentId,
                            userInfo.countryIso3166_2
                        ).toPriceInfo()
                    )
                }
            }.awaitAll()
        }

    /**
     * Suspends until the ProductApi price call for this garment and country completes.
     */
    private suspend fun getGarmentPrice(garmentId: String, countryCode: String) =
        productApi.fetchPriceInfo(countryIso = countryCode, productId = garmentId).await()
}
