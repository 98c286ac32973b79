/*
 * Records a look-toggle interaction time in the repository and returns a failed result, after
 * logging it, if the write throws.
 */
package com.pelmebex.activities.detail.domain.usecase

import com.pelmebex.activities.detail.domain.LookToggleRepo
import java.util.concurrent.CancellationException
import javax.inject.Inject
import org.threeten.bp.Instant
import timber.log.Timber

class SetLookToggleInteractionTimeUseCase @Inject constructor(
    private val lookToggleRepo: LookToggleRepo
) {
    /**
     * The default is evaluated on each call, so calling with no argument stores the current time,
     * while callers can pass a fixed instant.
     */
    suspend operator fun invoke(instant: Instant = Instant.now()): Result<Unit> {
        val result = try {
            lookToggleRepo.updateInteractionTime(instant)
            Result.success(Unit)
        } catch (exception: CancellationException) {
            // Cancellation is propagated; any other error becomes a failed result
            throw exception
        } catch (exception: Throwable) {
            Result.failure(exception)
        }
        return result.onFailure { exception ->
            Timber.e(exception, "Error while updating looks toggle interaction time")
        }
    }
}
