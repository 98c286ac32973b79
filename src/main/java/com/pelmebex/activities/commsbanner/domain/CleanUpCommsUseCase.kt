/*
 * Tidies stored banners by removing the welcome, birthday and create-account-welcome entries,
 * then, only for a logged-in user, creating or refreshing the available-likes banner. All steps
 * run inside one runCatching, so a failing delete skips the later steps and the error is only
 * logged.
 */
package com.pelmebex.activities.commsbanner.domain

import com.pelmebex.activities.commsbanner.domain.Comm.AvailableLikesComm
import com.pelmebex.activities.customer.domain.repository.UserRepository
import java.time.Instant
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

class CleanUpCommsUseCase @Inject constructor(
    private val communicationRepo: CommunicationRepo,
    private val userRepository: UserRepository
) {

    suspend operator fun invoke() {
        kotlin.runCatching {
            communicationRepo.deleteComm(CommType.welcome)
            communicationRepo.deleteComm(CommType.birthday)
            communicationRepo.deleteComm(CommType.create_account_welcome)
            setUpAvailableLikesComm()
        }.onFailure {
            // Rethrown so coroutine cancellation still propagates instead of being swallowed with
            // other failures.
            if (it is CancellationException) throw it
            Timber.d(it, "Clean comms failed.")
        }
    }

    private suspend fun setUpAvailableLikesComm() {
        if (userRepository.getSnapshotUser().isLogged.not()) {
            return
        }

        val currentComm: AvailableLikesComm? =
            communicationRepo.getAvailableLikesComm()
        Timber.d("currentComm=$currentComm")
        if (currentComm == null) {
            communicationRepo.saveComm(AvailableLikesComm())
            return
        }

        val oneMonthInDays = 30L
        // Whole days since the banner was last shown, or null if it never was.
        val currentCommDateDays = currentComm.lastTimeShowed?.toInstant()
            ?.until(Instant.now(), ChronoUnit.DAYS)
        val updatedComm = when {
            // Checked first: shown 31 days ago gives 31 > 30, so the counter resets and the banner
            // is re-enabled even if the counter was 2; at 30 days it is not reset.
            currentCommDateDays != null && currentCommDateDays > oneMonthInDays ->
                currentComm.copy(
                    lastTimeShowed = null,
                    enabled = true,
                    sessionCounter = 0
                )
            currentComm.sessionCounter == 2 -> currentComm.copy(
                enabled = false
            )
            else -> currentComm.copy(enabled = true)
        }
        communicationRepo.saveComm(updatedComm)
        Timber.d("updatedComm=$updatedComm")
    }
}
