/*
 * Records that a store notification was sent at the instant in Params. When isSameDay reports that
 * the stored last-notification time is on a different day, it clears the daily counter, then
 * increments the counter, stores the new time and saves a FavouriteNotification with the store id,
 * the address and the instant as a Date. The repo calls run one after another, and any Throwable
 * becomes a Left of unknownFeatureError.
 */
package com.pelmebex.activities.storefences.domain.usecases

import com.pelmebex.core.AppThreadingModel
import com.pelmebex.core.error.FeatureError
import com.pelmebex.core.error.unknownFeatureError
import com.pelmebex.activities.domain.usecase.BaseCoroutineUseCase
import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.activities.domain.usecase.NoResult
import com.pelmebex.activities.storefences.domain.StoreFenceRepo
import com.pelmebex.activities.storefences.domain.model.FavouriteNotification
import javax.inject.Inject
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.Instant
import timber.log.Timber

class SetNotificationSentUseCase @Inject constructor(
    appThreadingModel: AppThreadingModel,
    private val storeFenceRepo: StoreFenceRepo
) : BaseCoroutineUseCase<SetNotificationSentUseCase.Params, NoResult>(appThreadingModel) {

    override suspend fun performWork(params: Params): Either<FeatureError, NoResult> {
        return try {
            // Reset the daily counter of notifications when the last
            // notification was not sent on the same day as now.
            val lastNotificationTime = storeFenceRepo.getLastNotificationTime()
            val now = params.now
            if (!lastNotificationTime.isSameDay(now)) {
                storeFenceRepo.clearNumNotificationsLastDay()
            }

            // Update notification info
            storeFenceRepo.incrementNumNotificationsLastDay()
            // The time is stored only after the counter update, so the next call compares its day
            // against this notification and the count keeps growing only within one day.
            storeFenceRepo.setLastNotificationTime(now)

            // Persist sent notification
            val favouriteNotification =
                FavouriteNotification(
                    params.storeId,
                    params.storeAddress,
                    DateTimeUtils.toDate(now)
                )
            storeFenceRepo.insertFavouriteNotification(favouriteNotification)

            Either.Right(NoResult)
        } catch (ex: Throwable) {
            // A failure here may come after the counter and time were already written, and those
            // writes are not undone.
            Timber.e(ex, "Error while updating notification info.")
            Either.Left(unknownFeatureError)
        }
    }

    data class Params(
        val storeId: String,
        val storeAddress: String,
        val now: Instant
    )
}
