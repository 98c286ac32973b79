/*
 * Saves one comm through the communication repository. Coroutine cancellation is rethrown and any
 * other failure is logged.
 */
package com.pelmebex.activities.commsbanner.domain

import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

import timber.log.Timber

class SaveCommUseCase @Inject constructor(
    private val commsRepo: CommunicationRepo,
) {
    /**
     * Errors are logged with the exception and never reach the caller.
     */
    suspend operator fun invoke(comm: Comm) {
        try {
            commsRepo.saveComm(comm)
        } catch (throwable: Throwable) {
            // Cancellation must propagate so that the caller's coroutine stops rather than
            // carrying on after a swallowed cancel.
            if (throwable is CancellationException) throw throwable
            Timber.d(throwable, "Save comm failed")
        }
    }
}
