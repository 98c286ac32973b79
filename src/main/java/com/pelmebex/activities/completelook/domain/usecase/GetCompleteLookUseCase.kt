/*
 * Loads the complete look for a garment reference with the settings read from the repository, and
 * wraps the outcome in a Result so callers handle failure without catching.
 */
package com.pelmebex.activities.completelook.domain.usecase

import com.pelmebex.activities.completelook.domain.remote.CompleteLookService
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.domain.model.garment.GarmentPreview
import com.pelmebex.settings.domain.SettingsRepository
import java.util.concurrent.CancellationException
import javax.inject.Inject

class GetCompleteLookUseCase @Inject constructor(
    private val service: CompleteLookService,
    private val settingsRepository: SettingsRepository
) {

    suspend fun invoke(clothingRef: ClothingRef): Result<List<GarmentPreview>> {
        // Cancellation is rethrown so coroutine cancellation is not turned into a failure result
        return try {
            // The settings read is inside the try, so a repository failure also becomes
            // Result.failure, as do Errors, since Throwable is caught.
            Result.success(service.getCompleteLook(clothingRef, settingsRepository.get()))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
