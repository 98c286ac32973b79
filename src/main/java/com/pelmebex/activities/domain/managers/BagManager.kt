/*
 * Decides whether to sync the shopping bag with the server and, if so, wraps a BagSyncOnSubscribe
 * from ContextualFactories in a Completable. The sync only runs for a logged-in user when the
 * blocking settings report online; otherwise the Completable completes at once. Work is subscribed
 * on the computation scheduler, delivered on the main thread, and its completion or error is
 * logged.
 */
package com.pelmebex.activities.domain.managers

import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.domain.async.BagSyncOnSubscribe
import com.pelmebex.activities.domain.helpers.ContextualFactories
import com.pelmebex.settings.domain.SettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import rx.Completable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

/**
 * Manager for all Bag operations
 */
class BagManager @Inject constructor(
    private val userRepository: UserRepository,
    private val contextualFactories: ContextualFactories,
    private val settingsRepository: SettingsRepository
) {

    /**
     * Synchronizes bag with server
     * @param loginFlow If true, this call is coming as a result of a login
     * @return Completable when operation is complete
     */
    @JvmOverloads
    fun syncServer(loginFlow: Boolean = false): Completable {
        // runBlocking holds the calling thread until the user snapshot is read, so syncServer
        // blocks before anything subscribes.
        val user = runBlocking { userRepository.getSnapshotUser() }

        return if (user.isLogged && countryWithPurchases(settingsRepository)) {
            // loginFlow reaches the job as 1 for true and 0 for false; the job object is built
            // now, but it only runs on subscription.
            Completable.create(
                contextualFactories.factoryOfType(BagSyncOnSubscribe.Factory::class.java).create(
                    BagSyncOnSubscribe.JobParams(if (loginFlow) 1 else 0)
                )
            )
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnCompleted { Timber.d("Bag sync with server : COMPLETED") }
                .doOnError { e -> Timber.e(e, "Error synchronizing Bag with server") }
        } else Completable.complete()
    }

    /**
     * A null blocking settings value counts as no purchases, so the sync is skipped.
     */
    private fun countryWithPurchases(settingsRepository: SettingsRepository): Boolean {
        settingsRepository.blocking?.let {
            return it.online
        } ?: return false
    }
}
