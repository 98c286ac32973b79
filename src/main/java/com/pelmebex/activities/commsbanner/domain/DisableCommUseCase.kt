/*
 * Turns off one comm through the communication repository, with the action chosen by the comm's
 * kind. The only failure that reaches the caller is coroutine cancellation; every other error is
 * logged and dropped.
 */
package com.pelmebex.activities.commsbanner.domain

import com.pelmebex.activities.commsbanner.domain.Comm.AvailableLikesComm
import com.pelmebex.activities.commsbanner.domain.Comm.BirthdayComm
import com.pelmebex.activities.commsbanner.domain.Comm.CreateAccountWelcomeComm
import com.pelmebex.activities.commsbanner.domain.Comm.WelcomeComm

import java.util.concurrent.CancellationException

import javax.inject.Inject

import timber.log.Timber

class DisableCommUseCase @Inject constructor(
    private val communicationRepo: CommunicationRepo,
) {
    suspend operator fun invoke(comm: Comm) {
        try {
            when (comm) {
                // The likes comm is kept but saved as disabled; the others are removed.
                is AvailableLikesComm -> communicationRepo.saveComm(comm.copy(enabled = false))
                is WelcomeComm,
                is BirthdayComm,
                CreateAccountWelcomeComm,
                -> communicationRepo.deleteComm(comm.type)
            }
        } catch (e: CancellationException) {
            // This is rethrown so that cancelling the calling coroutine still stops it. Without
            // it, the Throwable catch below would swallow the cancellation.
            throw e
        } catch (throwable: Throwable) {
            Timber.d(throwable, "Disable communication failed. Comm=$comm")
        }
    }
}
