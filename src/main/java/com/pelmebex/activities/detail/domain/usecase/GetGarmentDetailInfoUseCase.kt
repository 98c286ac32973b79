/*
 * Fetches a garment's detail for a clothing reference, using the country and language codes from
 * settings, and logs any failure before returning it.
 */
package com.pelmebex.activities.detail.domain.usecase

import com.pelmebex.activities.detail.domain.ProductDetailService
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.domain.model.garment.GarmentDetail
import com.pelmebex.settings.domain.SettingsRepository
import java.util.concurrent.CancellationException
import javax.inject.Inject
import timber.log.Timber

class GetGarmentDetailInfoUseCase @Inject constructor(
    private val service: ProductDetailService,
    private val settingsRepository: SettingsRepository
) {
    suspend operator fun invoke(clothingRef: ClothingRef): Result<GarmentDetail> {
        val result = try {
            // Settings are read on each call, so a changed country or language applies to the next
            // request.
            val settings = settingsRepository.get()
            // getOrThrow turns the service's failed Result into a throw, so it reaches the same
            // catches as thrown errors instead of being nested.
            Result.success(
                service.obtainClothingDetailInfo(
                    clothingRef,
                    settings.country.mangoCode,
                    settings.language.isoCode,
                ).getOrThrow()
            )
        } catch (exception: CancellationException) {
            // Cancellation is propagated; any other error becomes a failed result
            throw exception
        } catch (exception: Throwable) {
            Result.failure(exception)
        }
        return result.onFailure { exception ->
            Timber.e(exception, "Failed to get info for ref: ${clothingRef.reference}")
        }
    }
}
