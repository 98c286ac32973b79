/*
 * Fetches the detail images for a garment with the country and language from the stored settings,
 * and returns a copy of the garment whose selected color carries those images. Settings are read
 * first, then the download and the rebuild run together on the IO dispatcher. An empty image list,
 * like any download error, comes back as a failed Result rather than a throw; only coroutine
 * cancellation propagates.
 */
package com.pelmebex.activities.detail.domain.usecase

import com.pelmebex.activities.detail.domain.ProductDetailService
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.domain.model.garment.FullGarmentColor
import com.pelmebex.core.domain.model.garment.GarmentImage
import com.pelmebex.core.domain.model.garment.createImageProviderExtension
import com.pelmebex.core.domain.model.garment.createVideoExtensions
import com.pelmebex.core.domain.model.garment.impl.ExtendedGarmentImpl
import com.pelmebex.core.domain.model.garment.plus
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
            // Settings are read before switching dispatcher, so one country code and ISO language
            // are used for the whole request.
            val settings = settingsRepository.get()
            val country = settings.country.mangoCode
            val language = settings.language.isoCode

            val result = withContext(Dispatchers.IO) {
                val images = productDetailService.downloadDetailImages(
                    ref = inputGarment.clothingRef,
                    country = country,
                    language = language
                )

                // An empty list throws IllegalArgumentException here, so "no images" ends as a
                // failure instead of a garment with no pictures.
                require(images.isNotEmpty())

                inputGarment.applyImagesOnSelectedColor(images)
            }

            Result.success(result)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }
}

/**
 * Only the selected color gets the new images; its looks, selected look and video are kept, and
 * the other colors are left as they are.
 */
private fun ExtendedGarment.applyImagesOnSelectedColor(images: List<GarmentImage>): ExtendedGarment =
    (this as? ExtendedGarmentImpl ?: ExtendedGarmentImpl(this)).copy(
        colors = colors.map { color ->
            if (color is FullGarmentColor && color.id == selectedColorId) {
                // The color is rebuilt rather than changed in place: a new image-provider
                // extension holds the images with the old looks and selected look, joined by plus
                // with a video extension that keeps the old video URL.
                FullGarmentColor(
                    id = color.id,
                    name = color.name,
                    iconUrl = color.iconUrl,
                    price = color.price,
                    sizes = color.sizes,
                    extensions = createImageProviderExtension {
                        setGarmentImages(images)
                        setLooks(color.looks.toSet())
                        setSelectedLookId(color.selectedLookId)
                    }.plus(createVideoExtensions { setVideoUrl(color.videoUrl) })
                )
            } else {
                color
            }
        }
    )
