/*
 * Daily job that refreshes purchase conditions: each run builds RefreshPurchaseConditionsUseCase
 * from the entry point's threading and repository, blocks until the refresh ends, and maps the
 * outcome to a daily job result.
 */
package com.pelmebex.activities.domain.jobs

import com.evernote.android.job.DailyJob
import com.pelmebex.activities.checkout.bag.purchaseconditions.domain.usecases.RefreshPurchaseConditionsUseCase
import com.pelmebex.activities.domain.usecase.NoParameter
import timber.log.Timber

class PurchaseConditionsJob(
    registry: Jobs.JobRegistry
) : BaseDailyJob(registry) {

    companion object {
        const val TAG = "com.pelmebex.activities.utils.jobs.UPDATE_PURCHASE_CONDITIONS"
    }

    lateinit var refreshPurchaseConditionsUseCase: RefreshPurchaseConditionsUseCase

    override fun runWithDaggerSetup(jobContext: JobContext): DailyJob.DailyJobResult {
        val entryPoint = jobContext.entryPoint

        refreshPurchaseConditionsUseCase = RefreshPurchaseConditionsUseCase(
            entryPoint.appThreading(),
            entryPoint.purchaseConditionsRepo()
        )

        return try {
            // blockingAwait holds the job thread until the refresh finishes, so the returned
            // result reflects its outcome; an error it raises is rethrown here.
            refreshPurchaseConditionsUseCase.execute(NoParameter).blockingAwait()
            DailyJob.DailyJobResult.SUCCESS
        } catch (throwable: Throwable) {
            Timber.e(throwable, "Failed to get purchase conditions: ${throwable.message}")
            // Any Throwable from the refresh is logged with its message and answered with CANCEL
            // instead of SUCCESS; the use case construction above sits outside this try.
            DailyJob.DailyJobResult.CANCEL
        }
    }
}
