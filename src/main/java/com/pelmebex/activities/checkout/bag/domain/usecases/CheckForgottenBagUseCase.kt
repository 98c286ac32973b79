package com.pelmebex.activities.checkout.bag.domain.usecases

import com.pelmebex.activities.data.local.BagDao
import com.pelmebex.activities.data.local.ShoppingBagQueryParams
import com.pelmebex.activities.data.local.wrapIntoSynchronous
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import javax.inject.Inject
import kotlin.math.max
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.temporal.ChronoUnit
import timber.log.Timber

class CheckForgottenBagUseCase @Inject constructor(
    private val bagDao: com.pelmebex.activities.data.local.BagDao,
    private val preferencesHelper: PreferencesHelper
) {

    companion object {
        private const val DEFAULT_DAYS_TO_LAUNCH_IN_APP = 15
    }

    data class TestParams(val addedBefore: Long, val repInterval: Int)

    /**
     * Returns true only when no in-app notification was recorded within the last repInterval days
     * and some enabled bag item is unmodified since addedBefore. TestParams override both values.
     */
    operator fun invoke(testParams: TestParams? = null): Boolean {
        val repInterval = testParams?.repInterval ?: DEFAULT_DAYS_TO_LAUNCH_IN_APP
        /**
         * A negative interval is clamped to 0, so any notification instant in the past no longer
         * blocks the check.
         */
        val repIntervalDelta = max(0, repInterval)
        // check we didn't already launch it successfully these last X days
        val instantSinceLastBagNotification = preferencesHelper.getInstantSinceLastBagNotification()
        /**
         * DAYS counts whole days, truncated: 14 days 23 hours counts as 14, which is still below
         * the default of 15.
         */
        if (instantSinceLastBagNotification.until(
                Instant.now(),
                ChronoUnit.DAYS
            ) < repIntervalDelta
        ) {
            // We already launched the in-app message successfully these X last days
            // Don't launch it again until repIntervalDelta days have passed
            Timber.d(
                "We already launched a successful in-app notification at %s",
                LocalDateTime.ofInstant(instantSinceLastBagNotification, ZoneId.systemDefault())
            )
            return false
        }
        /**
         * Without test params, items count as forgotten once untouched for at least one day.
         */
        val instantToCheck =
            Instant.ofEpochMilli(testParams?.addedBefore ?: Instant.now().minus(1, ChronoUnit.DAYS).toEpochMilli())

        // enabled items that haven't been modified since the instant to check
        return bagDao.wrapIntoSynchronous().countItemsSync(
            ShoppingBagQueryParams.enabledItemsQuery()
                .notModifiedSince(DateTimeUtils.toDate(instantToCheck))
                .create()
        ) > 0L
    }
}
