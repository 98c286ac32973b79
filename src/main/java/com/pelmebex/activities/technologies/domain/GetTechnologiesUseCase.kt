/*
 * Loads the technologies for a garment reference by reading the current Settings and calling
 * TechnologiesService, and returns a Result instead of throwing on ordinary errors.
 */
package com.pelmebex.activities.technologies.domain

import com.pelmebex.activities.technologies.domain.model.GarmentTechnology
import com.pelmebex.settings.domain.SettingsRepository

import java.util.concurrent.CancellationException

import javax.inject.Inject

import timber.log.Timber

class GetTechnologiesUseCase @Inject constructor(
    private val service: TechnologiesService,
    private val settingsRepository: SettingsRepository,
) {

    suspend fun invoke(reference: String): Result<List<GarmentTechnology>> {
        val result = try {
            val settings = settingsRepository.get()
            Result.success(service.fetchTechnologies(reference, settings))
        } catch (e: CancellationException) {
            // Cancellation is propagated instead of being wrapped as a failure
            throw e
        } catch (e: Throwable) {
            // Any other error, including one thrown by settingsRepository.get before the service
            // is called, becomes a failure Result.
            Result.failure(e)
        }
        return result
            .also { res ->
                val error = res.exceptionOrNull()
                if (error != null) {
                    // Only the reference is logged, not the exception itself; success or failure,
                    // the Result goes back to the caller unchanged.
                    Timber.e("Did fail getting technologies for garment: $reference")
                }
            }
    }
}
