/*
 * Delays the start of the daily forgotten-bag check until evening. A one-off request waits until
 * the next 20:00. When it runs, it enqueues CheckForgottenBagWorker's daily periodic work under a
 * unique name.
 */
package com.pelmebex.activities.checkout.bag.domain.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.Calendar
import java.util.concurrent.TimeUnit

class StartCheckForgottenBagWorker @AssistedInject constructor(
        @Assisted context: Context,
        @Assisted params: WorkerParameters,
        private val workManager: WorkManager
) : CoroutineWorker(context, params) {

    companion object {
        const val TAG = "StartCheckForgottenBagWorker"

        // Delays the start until the next 20:00
        fun createWorkRequest(): OneTimeWorkRequest {
            val currentDate = Calendar.getInstance()
            val dueDate = Calendar.getInstance()

            dueDate[Calendar.HOUR_OF_DAY] = 20
            dueDate[Calendar.MINUTE] = 0
            dueDate[Calendar.SECOND] = 0
            dueDate[Calendar.MILLISECOND] = 0

            // Equal times do not count as before, so at exactly 20:00:00.000 the delay is zero. At
            // 21:15 the due date moves to tomorrow, which gives a delay of 22h45m.
            if (dueDate.before(currentDate)) {
                dueDate.add(Calendar.DAY_OF_MONTH, 1)
            }

            val timeDiff = dueDate.timeInMillis - currentDate.timeInMillis

            return OneTimeWorkRequest.Builder(StartCheckForgottenBagWorker::class.java)
                    .setInitialDelay(timeDiff, TimeUnit.MILLISECONDS)
                    .addTag(TAG)
                    .build()
        }
    }

    override suspend fun doWork(): Result {
        // KEEP leaves any existing periodic work with this unique name untouched, so running this
        // starter again does not reset the daily cycle.
        workManager.enqueueUniquePeriodicWork(
                CheckForgottenBagWorker.TAG,
                ExistingPeriodicWorkPolicy.KEEP,
                CheckForgottenBagWorker.createWorkRequest()
        )

        return Result.success()
    }
}
