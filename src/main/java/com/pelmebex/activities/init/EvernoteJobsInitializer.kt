/*
 * Sets up the job scheduler at app start inside a performance trace, routing its logs to the app's
 * logger instead of logcat.
 */
package com.pelmebex.activities.init

import com.evernote.android.job.JobConfig
import com.evernote.android.job.JobManager
import com.google.firebase.perf.FirebasePerformance
import com.pelmebex.activities.InitializationContext
import com.pelmebex.activities.domain.jobs.Jobs

class EvernoteJobsInitializer: AppInitializer {
    override fun initialize(initializationContext: InitializationContext) {
        val trace = FirebasePerformance.startTrace("initialize_evernotejob")
        JobConfig.setLogcatEnabled(false)
        JobConfig.addLogger(Jobs.LOGGER)

        // The job creator is attached as soon as the manager exists, and the trace stops only
        // after both steps.
        JobManager.create(initializationContext.mangoApplication)
            .addJobCreator(Jobs.MangoJobCreator())
        trace.stop()
    }
}
