/*
 * Builds the flow of comms that the banner should show. Enabled comms of the accepted types come
 * from the repository, lists that repeat the same type and enabled pairs are skipped, and each
 * list is filtered by per-kind rules, then sorted by order. The rules draw on the feature switch,
 * a settings snapshot, the current time and, for the likes comm, the user's like count and session
 * counters.
 */
package com.pelmebex.activities.commsbanner.domain

import com.pelmebex.activities.commsbanner.domain.Comm.AvailableLikesComm
import com.pelmebex.activities.commsbanner.domain.Comm.BirthdayComm
import com.pelmebex.activities.commsbanner.domain.Comm.CreateAccountWelcomeComm
import com.pelmebex.activities.commsbanner.domain.Comm.WelcomeComm
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.settings.domain.Settings
import com.pelmebex.settings.domain.SettingsRepository

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest

import timber.log.Timber

class GetCommsUseCase @Inject constructor(
    private val commsRepo: CommunicationRepo,
    private val settingsRepository: SettingsRepository,
    private val userRepository: UserRepository,
    private val featureSwitch: FeatureSwitch,
) {

    suspend operator fun invoke(acceptedCommTypes: List<CommType>): Flow<List<Comm>> {
        return try {
            // Settings are read once per call, so later changes to them do not reach this flow's
            // filter.
            val settings = settingsRepository.get()

            getEnabledComms(commTypes = acceptedCommTypes)
                // Only re-emit when the type/enabled pairs of the list change.
                .distinctUntilChanged { old, new ->
                    old.map { comm -> comm.type to comm.enabled } == new.map { comm -> comm.type to comm.enabled }
                }
                .mapLatest { commList ->
                    Timber.d("[COMMS BANNER] commList=$commList")
                    commList
                        .filter { comm ->
                            when (comm) {
                                is WelcomeComm -> shouldBeShown(comm, settings)
                                is BirthdayComm -> shouldBeShown(comm, settings)
                                is AvailableLikesComm -> shouldBeShown(comm, settings)
                                CreateAccountWelcomeComm -> true
                            }
                        }
                        .sortedBy { comm -> comm.order }
                }
        } catch (throwable: Throwable) {
            // Only errors thrown while building the flow land here, so a failed settings read
            // yields a single empty list. Errors raised later during collection are not caught.
            Timber.d(throwable, "Get actove comms failed")
            flowOf(emptyList())
        }
    }

    private suspend fun getEnabledComms(commTypes: List<CommType>): Flow<List<Comm>> {
        return commsRepo.getEnabledComms(commTypes)
    }

    private fun shouldBeShown(comm: WelcomeComm, settings: Settings): Boolean {
        // The date comparison is inclusive, so a comm that expires at this exact moment still
        // passes.
        return featureSwitch.isCommsBannerEnabled && settings.online && comm.expirationDate >= Date()
    }

    private fun shouldBeShown(comm: BirthdayComm, settings: Settings): Boolean {
        return featureSwitch.isCommsBannerEnabled && settings.online && settings.isLoyalty && comm.expirationDate >= Date()
    }

    private suspend fun shouldBeShown(comm: AvailableLikesComm, settings: Settings): Boolean {
        // With no reminder threshold in the loyalty settings, the likes comm is hidden. Example:
        // with threshold 10, a user with 11 likes, sessionCounter 2 and inSessionCounter 3 is
        // shown, but a user with 10 likes is not.
        val likesThresholdReminder: Int = settings.loyalty?.needToLoginReminder ?: return false
        val user = userRepository.getSnapshotUser()
        return user.likesCountOrZero > likesThresholdReminder &&
                comm.sessionCounter <= 2 &&
                commsRepo.inSessionCounter < 4
    }
}
