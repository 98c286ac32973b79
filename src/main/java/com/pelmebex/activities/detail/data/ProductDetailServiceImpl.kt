/*
 * Loads product details, disclaimers and images through two injected HTTP APIs: one returns
 * garment data, the other returns prices. The two product-info methods build a garment call and a
 * price call, then pass both to fetchGarmentDetail. That method runs the calls in parallel and
 * hands both responses to a lambda that builds the ExtendedGarment. Four of the five public
 * methods return failures as Result.failure but rethrow CancellationException, so coroutine
 * cancellation still reaches the caller. downloadDetailImages lets every exception reach its
 * caller.
 */
package com.pelmebex.activities.detail.data

import com.pelmebex.activities.detail.data.ToDomain.toDisclaimerLabel
import com.pelmebex.activities.detail.data.ToDomain.toExtendedGarment
import com.pelmebex.activities.detail.data.ToDomain.toGarmentDetail
import com.pelmebex.activities.detail.data.remote.GarmentAPI
import com.pelmebex.activities.detail.domain.ProductDetailService
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.domain.model.garment.GarmentDetail
import com.pelmebex.core.domain.model.garment.GarmentImage
import com.pelmebex.core.network.await
import com.pelmebex.product.data.remote.ProductApi
import com.pelmebex.product.data.remote.mappers.toPriceInfo
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import retrofit2.Call

internal class ProductDetailServiceImpl @Inject constructor(
    private val garmentAPI: GarmentAPI,
    private val productApi: ProductApi
) : ProductDetailService {

    // Cancellation is rethrown; any other failure is wrapped in the Result.
    override suspend fun getDisclaimer(productId: String, colorId: String): Result<String> {
        return try {
            Result.success(garmentAPI.getDisclaimer(productId, colorId).await().toDisclaimerLabel())
        } catch (e: CancellationException) {
            // This catch must come before the Throwable catch below. Without it, a cancelled
            // coroutine would come back as an ordinary failure Result.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }


    override suspend fun getProductInfoByProductId(
        productId: String,
        isoCode: String,
        isoLang: String,
        countryIsoCode: String,
        hasLowestPrice: Boolean
    ): Result<ExtendedGarment> {
        return try {
            // The garment call and the price call both use the same productId. hasLowestPrice and
            // the raw price response go to the mapper unchanged.
            Result.success(
                fetchGarmentDetail(
                    garmentAPI.getGarmentInfo(isoCode, isoLang, productId),
                    productApi.fetchPriceInfo(countryIso = countryIsoCode, productId = productId)
                ) { detailDTO, prices ->
                    detailDTO.toExtendedGarment(prices, hasLowestPrice)
                }
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun getProductInfoByReference(
        clothingRef: ClothingRef,
        isoCode: String,
        isoLang: String,
        countryIsoCode: String,
        hasLowestPrice: Boolean
    ): Result<ExtendedGarment> {
        return try {
            // clothingRef.reference is used as the product id for the price request as well.
            // Prices are converted here with toPriceInfo before mapping, and a missing sizeId
            // becomes -1 (for example, sizeId null gives -1).
            Result.success(
                fetchGarmentDetail(
                    garmentAPI.getGarmentInfo(isoCode, isoLang, clothingRef.reference),
                    productApi.fetchPriceInfo(countryIso = countryIsoCode, productId = clothingRef.reference)
                ) { detailDTO, prices ->
                    detailDTO.toExtendedGarment(
                        clothingRef.colorId,
                        clothingRef.sizeId ?: -1,
                        clothingRef.lookId,
                        prices.toPriceInfo(hasLowestPrice)
                    )
                }
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    // Images of the referenced color only; an unknown color id throws NoSuchElementException.
    override suspend fun downloadDetailImages(
        ref: ClothingRef,
        country: String,
        language: String
    ): List<GarmentImage> =
        garmentAPI.getGarmentInfo(country, language, ref.reference).await()
            .findColor(ref.colorId)
            .images
            .toGarmentImages()

    // Detail of the referenced color; cancellation is rethrown, any other failure is wrapped.
    override suspend fun obtainClothingDetailInfo(
        clothingRef: ClothingRef,
        country: String,
        language: String
    ): Result<GarmentDetail> {
        return try {
            // toGarmentDetail picks the entry for clothingRef.colorId. Any exception it throws
            // ends up as Result.failure.
            Result.success(
                garmentAPI.getGarmentInfo(country, language, clothingRef.reference).await()
                    .toGarmentDetail(clothingRef.colorId)
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    // Runs both calls concurrently and combines their results with the converter.
    private suspend fun <ProductDetailResponse : Any, PricesResponse : Any, DomainItem> fetchGarmentDetail(
        productInfoCall: Call<ProductDetailResponse>,
        garmentPriceCall: Call<PricesResponse>,
        converter:
        suspend (ProductDetailResponse, PricesResponse) -> DomainItem
    ): DomainItem = coroutineScope {
        // Both async blocks start before either one is awaited, so the two requests overlap. If
        // one fails, coroutineScope cancels the other and rethrows the error to the caller's
        // try/catch.
        val garmentInfoDeferred = async { productInfoCall.await() }
        val garmentPricesDeferred = async { garmentPriceCall.await() }

        // The converter runs only after both responses have arrived, so the total wait equals the
        // slower of the two calls.
        converter(garmentInfoDeferred.await(), garmentPricesDeferred.await())
    }
}
