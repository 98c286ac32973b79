package com.pelmebex.activities.gallery.domain.usecase

import com.pelmebex.activities.detail.domain.ProductDetailService
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.domain.model.garment.patchGarmentWithSizesAndFamily
import com.pelmebex.settings.domain.SettingsRepository
import java.util.concurrent.CancellationException
import javax.inject.Inject
import timber.log.Timber

/**
 * UseCase aimed to fetch the product detail of a given [ExtendedGarment] and return it patched
 * with the downloaded sizes, family and extensions.
 *
 * @property settingsRepository is the repository that holds/loads the [com.pelmebex.settings.domain.Settings] information
 */
class FetchUpdateGarmentSizesUseCase @Inject constructor(
    private val detailService: ProductDetailService,
    private val settingsRepository: SettingsRepository
) {

    /**
     * Failure only escapes when reading settings or patching throws; a failed detail download
     * still returns success with the original garment.
     */
    suspend operator fun invoke(garment: ExtendedGarment): Result<ExtendedGarment> = runCatching {

        val referenceId = garment.clothingRef
        // Country and language come from this first settings read; the identifier comes from a
        // separate read.
        val settings = settingsRepository.get()
        val country = settings.country
        val language = settings.language
        val userIdentifier = settingsRepository.get().countryIso3166_2

        val apiResponseResult: Result<ExtendedGarment> =
            detailService.getProductInfoByReference(referenceId, country.mangoCode, language.isoCode, userIdentifier, hasLowestPrice = false)

        // Only the sizes of the selected color are copied, together with the family and extensions
        // from the response.
        val result: ExtendedGarment = apiResponseResult.fold(
            onSuccess = { apiResponse ->
                garment.patchGarmentWithSizesAndFamily(
                    apiResponse.selectedColor.sizes, apiResponse.familyId, apiResponse.extensions
                )
            },
            onFailure = { exception ->
                // A failed detail download keeps the garment unchanged
                Timber.e(exception, "Failed to download details for reference: $referenceId")
                garment
            })

        result

    }.onFailure { error ->
        // Cancellation must reach the caller instead of being wrapped in the result
        if (error is CancellationException) throw error

    }
}
