/*
 * Background job that takes the remote config manager from the job's entry point and forces a
 * fetch when that manager implements FetchCapable; otherwise the as? cast yields null and no fetch
 * happens, yet the job still reports SUCCESS.
 */
package com.pelmebex.activities.domain.jobs

import com.evernote.android.job.Job
import com.pelmebex.core.util.RemoteConfigManager

class FetcherJob(registry: Jobs.JobRegistry): BaseJob(registry) {

    companion object {
        const val TAG = "firebase-config-fetcher-job"
    }

    lateinit var remoteConfigManager: RemoteConfigManager

    override fun runWithDaggerSetup(jobContext: JobContext): Jobs.JobResult {

        remoteConfigManager = jobContext.entryPoint.remoteConfigManager()

        (remoteConfigManager as? FetchCapable)?.fetch()

        return Jobs.JobResult(Job.Result.SUCCESS)

    }

}
