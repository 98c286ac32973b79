/*
 * Reads the current settings, asks SimilarItemsService for previews similar to the given
 * reference, and wraps the list or the error in a Result, so callers branch on success and failure
 * without try blocks.
 */
package com.pelmebex.activities.similaritems.domain.usecase

import com.pelmebex.activities.similaritems.domain.remote.SimilarItemsService
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.domain.model.garment.GarmentPreview
import com.pelmebex.settings.domain.SettingsRepository
import java.util.concurrent.CancellationException
import javax.inject.Inject

class GetSimilarItemsUseCase @Inject constructor(
    private val service: SimilarItemsService,
    private val settingsRepository: SettingsRepository
) {
    // Failures become a failed Result, but cancellation is still propagated
    suspend operator fun invoke(
        clothingRef: ClothingRef
    ): Result<List<GarmentPreview>> = try {
        // Settings are fetched anew on every call rather than held by the use case.
        val settings = settingsRepository.get()
        Result.success(service.getSimilarItems(clothingRef, settings))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        // Any other error, including one thrown by settingsRepository.get(), ends up here instead
        // of reaching the caller.
        Result.failure(e)
    }
}
