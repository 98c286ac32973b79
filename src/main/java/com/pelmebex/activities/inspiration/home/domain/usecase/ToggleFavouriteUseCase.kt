/*
 * Toggles a product's favourite state by fetching the product detail for the current settings and
 * then flipping it in the favourites manager. A failed lookup gives a successful Result holding
 * Results(false). Other thrown errors become Result.failure, but cancellation is rethrown.
 */
package com.pelmebex.activities.inspiration.home.domain.usecase

import com.pelmebex.activities.detail.domain.ProductDetailService
import com.pelmebex.activities.domain.managers.FavouritesManager
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.settings.domain.SettingsRepository
import java.util.concurrent.CancellationException
import javax.inject.Inject
import timber.log.Timber

class ToggleFavouriteUseCase @Inject constructor(
        private val favouritesManager: FavouritesManager,
        private val detailService: ProductDetailService,
        private val settingsRepository: SettingsRepository
) {

    /**
     * @param id id of product. May be null
     * @param colorId colourId of product. May be null.
     * @return status of the UseCase
     */
    suspend operator fun invoke(id: String?, colorId: String?, sizeId: Int = -1) : Result<Results> = try {
        val clothingRef = ClothingRef(id, colorId, sizeId)

        Result.success(with(settingsRepository.get()) {
            // The settings supply the country code, the language ISO code and the ISO 3166-2 value
            // used for the lookup.
            detailService.getProductDetailByReference(clothingRef, country.mangoCode, language.isoCode, countryIso3166_2)
        }.fold(
            { garment ->
                val isFav = favouritesManager.toggle(garment).toBlocking().value()
                Timber.d("After toggle items is favourite: $isFav")
                // The toggle result is read synchronously with toBlocking, so this call blocks the
                // running thread until the manager answers.
                Results(true, isFav)
            },
            { e ->
                Timber.w("Failed to toggle favourite for: $clothingRef: $e")
                // A failed lookup is only logged, and isFavourite stays null.
                Results(false)
            }
        ))
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation propagates instead of being turned into a failed
        // Result.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    data class Results(val success: Boolean, val isFavourite: Boolean? = null)

}
