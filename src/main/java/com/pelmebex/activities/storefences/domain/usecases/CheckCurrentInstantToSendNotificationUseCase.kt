/*
 * Decides whether a geofence notification may be sent for a store right now, returning Right(true
 * or false), or Left(unknownFeatureError) if anything throws. performWork rejects closed stores,
 * then reads the last notification time from StoreFenceRepo. On a different UTC day it allows
 * sending outright. On the same day it requires the daily count below the limit, an hour since the
 * last send, and no earlier notification today for this store.
 */
package com.pelmebex.activities.storefences.domain.usecases

import com.pelmebex.core.AppThreadingModel
import com.pelmebex.core.error.FeatureError
import com.pelmebex.core.error.unknownFeatureError
import com.pelmebex.activities.domain.usecase.BaseCoroutineUseCase
import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.activities.domain.usecase.Either.Left
import com.pelmebex.activities.domain.usecase.Either.Right
import com.pelmebex.activities.storefences.analytics.StorefencesAnalytics
import com.pelmebex.activities.storefences.domain.StoreFenceRepo
import com.pelmebex.activities.storefences.domain.model.Store
import javax.inject.Inject
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit
import timber.log.Timber

class CheckCurrentInstantToSendNotificationUseCase @Inject constructor(
    appThreadingModel: AppThreadingModel,
    private val storeFenceRepo: StoreFenceRepo,
    private val storefencesAnalytics: StorefencesAnalytics
) : BaseCoroutineUseCase<CheckCurrentInstantToSendNotificationUseCase.Params, Boolean>
    (appThreadingModel) {

    override suspend fun performWork(params: Params): Either<FeatureError, Boolean> {
        return try {
            // Closed stores are rejected before any repository read, and only this path reports
            // onStoreIsClosed.
            if (params.store.isOpen().not()) {
                storefencesAnalytics.onStoreIsClosed(params.store.id)
                return Right(false)
            }

            val lastNotificationTime = storeFenceRepo.getLastNotificationTime()
            val now = Instant.now()

            // A stored last notification time later than the current clock blocks sending instead
            // of falling through to the day comparison.
            return if (now.isBefore(lastNotificationTime)) {
                Right(false)
            } else {
                // Same-day checks short-circuit, so the per-store lookup runs only when the count
                // and interval checks pass. Example: last send at 10:00 UTC and now 10:45 gives 45
                // minutes, so the result is false.
                val valid = if (now.isSameDay(lastNotificationTime)) {
                    hasNotExceededLimitOfNotificationsPerDay(
                        lastNotificationTime,
                        now,
                        params.store.id
                    ) &&
                            hasNotSentNotificationForThisStore(params.store.id)
                } else {
                    // A new UTC day skips the count, interval and per-store checks entirely.
                    true
                }
                Right(valid)
            }

        } catch (exception: Throwable) {
            Timber.e(exception, "Error checking if the current instant is valid to send the notification.")

            Left(unknownFeatureError)
        }
    }

    private suspend fun hasNotSentNotificationForThisStore(storeId: String): Boolean {
        val notifications = storeFenceRepo.getAllFavouriteNotifications()
        return !notifications.any {
            val sameStore = it.storeId == storeId
            // Uses a fresh Instant.now(), not the one taken in performWork, and compares days in
            // UTC.
            sameStore && DateTimeUtils.toInstant(it.date).isSameDay(Instant.now())
        }
    }

    private fun hasNotExceededLimitOfNotificationsPerDay(
        lastNotification: Instant,
        now: Instant,
        idStore: String
    ): Boolean {
        val numNotificationsLastDay = storeFenceRepo.getNumNotificationsLastDay()
        // With a limit of 2, a count of 0 or 1 continues to the interval check, while 2 or more
        // reports the limit and fails.
        val hasNotExceededTheLimit = numNotificationsLastDay < LIMIT_NOTIFICATIONS_PER_DAY
        return if (hasNotExceededTheLimit) {
            wasLastNotificationSent60MinAgo(lastNotification, now)
        } else {
            Timber.d("Limit of notifications per day has been reached.")
            storefencesAnalytics.onLimitNotificationsReached(idStore)
            false
        }
    }

    private fun wasLastNotificationSent60MinAgo(
        lastNotification: Instant,
        now: Instant
    ): Boolean {
        val minutesBetweenNotifications =
            lastNotification.until(now, ChronoUnit.MINUTES)

        return if (minutesBetweenNotifications < INTERVAL_SAME_DAY_NOTIFICATIONS_MINUTES) {
            Timber.d("Last notification has been send at $lastNotification.")
            false
        } else {
            true
        }
    }

    companion object {
        private const val LIMIT_NOTIFICATIONS_PER_DAY = 2
        private const val INTERVAL_SAME_DAY_NOTIFICATIONS_MINUTES = 60
    }

    data class Params(val store: Store)
}
