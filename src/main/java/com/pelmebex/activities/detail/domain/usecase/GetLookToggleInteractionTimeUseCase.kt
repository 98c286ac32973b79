/*
 * Reports whether the last recorded look-toggle interaction is more than 24 hours old, returning
 * errors as a logged failed result.
 */
package com.pelmebex.activities.detail.domain.usecase

import com.pelmebex.activities.detail.domain.LookToggleRepo
import java.util.concurrent.CancellationException
import javax.inject.Inject
import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit
import timber.log.Timber

class GetLookToggleInteractionTimeUseCase @Inject constructor(
    private val lookToggleRepo: LookToggleRepo
) {
    suspend operator fun invoke(): Result<Boolean> {
        val result = try {
            val lastInteractionTime = lookToggleRepo.getLastInteraction()
            // The threshold is now minus 24 hours: at 12:00 Tuesday it is 12:00 Monday.
            val minimumTimeThreshold = Instant.now().minus(24, ChronoUnit.HOURS)
            // This is true only when the last interaction is strictly earlier than the threshold,
            // so an interaction exactly 24 hours ago gives false.
            Result.success(lastInteractionTime.isBefore(minimumTimeThreshold))
        } catch (exception: CancellationException) {
            // Cancellation is propagated; any other error becomes a failed result
            throw exception
        } catch (exception: Throwable) {
            Result.failure(exception)
        }
        return result.onFailure { exception ->
            Timber.e(exception, "Error checking if current instant is valid to play discovery animation")
        }
    }
}
