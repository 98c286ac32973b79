/*
 * Records a product, colour and look as recently viewed, then deletes entries older than the
 * cutoff from computeLimitDate. The outcome comes back as a Result, and any failure is also
 * logged.
 */
package com.pelmebex.activities.lastseen.domain.usecase

import com.pelmebex.activities.lastseen.domain.model.LastSeenRepo
import com.pelmebex.product.domain.model.Id

import java.util.concurrent.CancellationException

import javax.inject.Inject

import timber.log.Timber

class AddToLastSeenUseCase @Inject constructor(
    private val lastSeenRepo: LastSeenRepo
) {
    suspend operator fun invoke(id: Id): Result<Unit> {
        // Cancellation is propagated; any other failure is returned as a failed Result
        val result: Result<Unit> = try {
            // The entry is created before pruning, so if deleteOlderThan throws, the caller gets a
            // failure even though the create call has already run.
            lastSeenRepo.createLastSeenEntry(
                id.productId,
                id.colorId,
                id.lookId
            )
            val date = computeLimitDate()
            lastSeenRepo.deleteOlderThan(date)
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

        result.exceptionOrNull()?.let {
            Timber.e(it, "Error while adding item to last seen")
        }

        return result
    }
}
