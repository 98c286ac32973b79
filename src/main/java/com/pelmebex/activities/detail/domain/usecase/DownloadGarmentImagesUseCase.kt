package com.pelmebex.activities.detail.domain.usecase

import com.pelmebex.activities.detail.domain.ProductDetailService
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.domain.model.garment.ExtendedGarments
import com.pelmebex.settings.domain.SettingsRepository
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadGarmentImagesUseCase @Inject constructor(
    private val productDetailService: ProductDetailService,
    private val settingsRepository: SettingsRepository
) {

    suspend operator fun invoke(
        inputGarment: ExtendedGarment
    ): Result<ExtendedGarment> {
        return try {
            // Settings are read before switching dispatcher. Country and language codes are passed
            // to the image download.
            val settings = settingsRepository.get()
            val country = settings.country.mangoCode
            val language = settings.language.isoCode

            // Only the download and image merge run on the IO dispatcher.
            val result = withContext(Dispatchers.IO) {
                val images = productDetailService.downloadDetailImages(
                    ref = inputGarment.clothingRef,
                    country = country,
                    language = language
                )

                // An empty image list throws IllegalArgumentException, which the catch below turns
                // into Result.failure.
                require(images.isNotEmpty())

                ExtendedGarments.applyImagesOnSelectedColor(
                    inputGarment = inputGarment,
                    images = images
                )
            }

            Result.success(result)
        } catch (e: Throwable) {
            // Cancellation must propagate, not become a failure Result.
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }
}
