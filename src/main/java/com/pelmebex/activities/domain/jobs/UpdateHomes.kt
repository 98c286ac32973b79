/*
 * Background job that refreshes navigation menus and homes. It downloads the navigation tree for
 * the stored country and language, saves the tree's menus through the home DAO, then asks the home
 * data source whether remote home brands changed. Each step runs in a tracer span, with
 * runBlocking bridging the suspend calls into this synchronous method. Any throwable lands in one
 * catch that chooses between rescheduling and failure.
 */
package com.pelmebex.activities.domain.jobs

import com.evernote.android.job.Job
import com.pelmebex.activities.home.data.model.toEntity

import kotlinx.coroutines.runBlocking

import timber.log.Timber

class UpdateHomes(registry: Jobs.JobRegistry): BaseJob(registry) {

    override fun runWithDaggerSetup(jobContext: JobContext): Jobs.JobResult {
        var result = Job.Result.SUCCESS
        val hiltEntryPoint = jobContext.entryPoint
        // True when bit 256 is set in the flags; for example, flags 257 gives 257 and 256 = 256,
        // so true, and this value is passed to hasRemoteHomeBrandsUpdates.
        val cache = jobContext.getFlags(0) and FLAG_NO_CACHE != 0

        val tracer = hiltEntryPoint.tracer()
        val homeDao = hiltEntryPoint.homeDao()
        val settingsRepository = hiltEntryPoint.settingsRepository()
        val navigationService = hiltEntryPoint.navigationService()
        val homeDataSource = hiltEntryPoint.homesDataSource()
        var failure: Throwable? = null

        try {
            val highlightedNavigationTree = tracer.beginTracking(2L, "Downloading sections", "section download").use {
                runBlocking {
                    val settings = settingsRepository.getSettings()
                    // A null settings throws here, and like a failed result it ends in the
                    // catch below.
                    navigationService
                        .getNavigationTree(settings!!.country.mangoCode, settings.language.mangoCode)
                        .getOrThrow()
                }
            }

            tracer.beginTracking(2L, "Saving menus", "menus-save").use {
                homeDao.updateNavigationItemsSync(highlightedNavigationTree.menus.map { it.toEntity() })
            }

            tracer.beginTracking(2L, "Download and save homes", "homes-same").use {
                runBlocking {
                    if (homeDataSource.hasRemoteHomeBrandsUpdates(cache)) {
                        Timber.d("Homes updated successfully")
                    }
                }
            }
            // Reached only when all three steps succeed, so stats are not printed after a failure.
            tracer.printAndClearStats()
        } catch (e: Throwable) {
            failure = e
            Timber.e(e, "Error downloading homes!")
            // A failureCount of 0, 1 or 2 reschedules the job; a failureCount of 3 or more ends it
            // with FAILURE.
            result = if (jobContext.params.failureCount < 3)
                Job.Result.RESCHEDULE else Job.Result.FAILURE
        }
        return Jobs.JobResult(result, failure)
    }

    companion object {

        const val FLAG_NO_CACHE = 256
        const val JOB_TAG = "com.pelmebex.activities.utils.jobs.UPDATE_HOMES"

    }
}
