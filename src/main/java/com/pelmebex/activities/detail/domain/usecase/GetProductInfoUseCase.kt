/*
 * Loads extended garment details for a ClothingRef, using the stored settings for country code,
 * language, countryIso3166_2 and the price-history flag. invoke reads the settings first.
 * getProductInfo then makes the service call on the IO dispatcher, looking the product up by id or
 * by reference depending on how valid the reference is. A failure that is thrown and one returned
 * as a failed Result both reach the caller as Result.failure, while coroutine cancellation is
 * rethrown.
 */
package com.pelmebex.activities.detail.domain.usecase

import com.pelmebex.activities.detail.domain.ProductDetailService
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.domain.model.garment.copyWithColorSize
import com.pelmebex.settings.domain.SettingsRepository

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetProductInfoUseCase @Inject constructor(
    private val service: ProductDetailService,
    private val settingsRepository: SettingsRepository
) {
    suspend operator fun invoke(clothingRef: ClothingRef): Result<ExtendedGarment> {
        return try {
            val settings = settingsRepository.get()
            val garment = getProductInfo(
                clothingRef = clothingRef,
                country = settings.country.mangoCode,
                language = settings.language.isoCode,
                countryIso3166 = settings.countryIso3166_2,
                hasLowestPrice = settings.hasPriceHistory
            )
            Result.success(garment)
        } catch (e: CancellationException) {
            // Rethrown so that cancellation reaches the calling coroutine instead of being turned
            // into a failed Result by the Throwable catch below.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    private suspend fun getProductInfo(
        clothingRef: ClothingRef,
        country: String,
        language: String,
        countryIso3166: String,
        hasLowestPrice: Boolean
    ): ExtendedGarment = withContext(Dispatchers.IO) {
        val result = if (clothingRef.isValidPartialReference().not()) {
            // Without a valid partial reference, look the product up by its id only.
            service
                .getProductInfoByProductId(
                    productId = clothingRef.reference,
                    isoCode = country,
                    isoLang = language,
                    countryIsoCode = countryIso3166,
                    hasLowestPrice = hasLowestPrice
                )
        } else {
            // Look the product up by reference; a complete reference also selects the size.
            val result = service.getProductInfoByReference(
                clothingRef = clothingRef,
                isoCode = country,
                isoLang = language,
                countryIsoCode = countryIso3166,
                hasLowestPrice = hasLowestPrice
            )
            if (result.isSuccess) {
                val garment = result.getOrThrow()
                // Only a complete reference is expected to carry a size, so only then is the
                // garment copied with that size id; a partial reference returns the service result
                // as it is.
                if (clothingRef.isValidCompleteReference()) {
                    Result.success(
                        garment.copyWithColorSize(
                            sizeId = requireNotNull(clothingRef.sizeId)
                                { "We've just checked it's a valid reference" }
                        )
                    )
                } else {
                    result
                }
            } else {
                result
            }
        }
        // Unwraps whichever result was chosen; a failure throws here and invoke turns it back into
        // Result.failure.
        result.getOrThrow()
    }
}
