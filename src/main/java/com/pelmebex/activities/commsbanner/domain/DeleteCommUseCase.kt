/*
 * Deletes banners of one type, logging any failure at debug level instead of throwing it.
 */
package com.pelmebex.activities.commsbanner.domain

import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

class DeleteCommUseCase @Inject constructor(
    private val commsRepo: CommunicationRepo,
) {

    suspend operator fun invoke(commType: CommType) {
        kotlin.runCatching {
            commsRepo.deleteComm(commType)
        }.onFailure {
            // Cancellation is rethrown so the calling coroutine still stops.
            if (it is CancellationException) throw it
            Timber.d(it, "Delete comm failed.")
        }
    }
}
