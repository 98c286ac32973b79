package com.pelmebex.activities.commsbanner.domain

import javax.inject.Inject

import timber.log.Timber

class SaveCommUseCase @Inject constructor(
    private val commsRepo: CommunicationRepo,
) {
    /**
     * Errors are logged without the exception and never reach the caller.
     */
    suspend operator fun invoke(comm: Comm) {
        try {
            commsRepo.saveComm(comm)
        } catch (throwable: Throwable) {
            Timber.d("Save comm failed")
        }
    }
}
