/*
 * Runs the forgotten-bag check in the background and posts a shopping bag notification when the
 * use case returns true. createWorkRequest schedules the check daily. createAdbWorkRequest builds
 * a one-off run whose input data can carry test overrides. doWork switches to the IO dispatcher,
 * turns those overrides into TestParams and then calls the use case.
 */
package com.pelmebex.activities.checkout.bag.domain.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkerParameters
import androidx.work.hasKeyWithValueOfType
import com.pelmebex.activities.checkout.bag.domain.usecases.CheckForgottenBagUseCase
import com.pelmebex.activities.checkout.bag.presentation.ShoppingBagNotificationHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckForgottenBagWorker @AssistedInject constructor(
        @Assisted context: Context,
        @Assisted params: WorkerParameters,
        private val checkForgottenBagUseCase: CheckForgottenBagUseCase,
        private val shoppingBagNotificationHelper: ShoppingBagNotificationHelper
) : CoroutineWorker(context, params) {

    companion object {
        const val TAG = "CheckForgottenBagWorker"
        const val TAG_adb = "${TAG}_adb"
        const val EXTRA_OVERRIDE_ADDED_BEFORE = "com.pelmebex.activities.utils.jobs.ADDED_BEFORE"
        const val EXTRA_REP_INTERVAL = "com.pelmebex.activities.utils.jobs.EXTRA_REP_INTERVAL"
        const val EXTRA_TEST_RUN = "com.pelmebex.activities.utils.jobs.TEST_RUN"

        fun createWorkRequest(): PeriodicWorkRequest = PeriodicWorkRequest.Builder(
                CheckForgottenBagWorker::class.java, 1, TimeUnit.DAYS)
                .addTag(TAG)
                .build()

        /**
         * With the default empty Data neither override key is present, so doWork passes null
         * TestParams.
         */
        fun createAdbWorkRequest(inputData: Data = Data.Builder().build()): OneTimeWorkRequest = OneTimeWorkRequest.Builder(
                CheckForgottenBagWorker::class.java)
                .setInputData(inputData)
                .build()
    }

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            val testParams = when {
                // Both keys must be present with exactly a Long and an Int value. If either is
                // missing or has another type, the test parameters stay null.
                inputData.hasKeyWithValueOfType<Long>(EXTRA_OVERRIDE_ADDED_BEFORE)
                        && inputData.hasKeyWithValueOfType<Int>(EXTRA_REP_INTERVAL) -> {
                    val addedBefore = inputData.getLong(EXTRA_OVERRIDE_ADDED_BEFORE, 0)
                    val repInterval = inputData.getInt(EXTRA_REP_INTERVAL, 0)

                    CheckForgottenBagUseCase.TestParams(addedBefore, repInterval)
                }
                else -> null
            }

            // Any throwable from the check or from the notification is caught and ignored below,
            // so neither one changes the worker's result.
            if (checkForgottenBagUseCase(testParams)) {
                shoppingBagNotificationHelper.sendNotification()
            }
        } catch (_: Throwable) {
        }

        // The worker always reports success, so WorkManager never retries a failed check. The
        // periodic request simply runs again at its next interval.
        Result.success()
    }
}
