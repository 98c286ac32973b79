/*
 * Base for daily jobs that wraps each run. It sets up JobContext with the params, flags and Hilt
 * entry point, then runs the subclass's runWithDaggerSetup and wraps its result in a
 * Jobs.JobResult. It then releases the context, which may deliver that result to the registry,
 * before returning the daily result.
 */
package com.pelmebex.activities.domain.jobs;

import androidx.annotation.NonNull;

import com.evernote.android.job.DailyJob;
import com.evernote.android.job.Job;

import timber.log.Timber;

public abstract class BaseDailyJob extends DailyJob {
    private final JobContext jobContext;

    public BaseDailyJob(Jobs.JobRegistry registry) {
        this.jobContext = new JobContext(registry);
    }

    @Override
    @NonNull
    protected DailyJobResult onRunDailyJob(@NonNull Job.Params params) {
        jobContext.doSetup(getContext(), params);
        Jobs.JobResult result;
        try {
            DailyJobResult dailyResult = runWithDaggerSetup(jobContext);
            result = new Jobs.JobResult(dailyResult);
        } catch (Throwable throwable) {
            // A failure is reported as SUCCESS with the throwable attached, so the daily schedule
            // keeps running and the error still reaches release.
            result = new Jobs.JobResult(Result.SUCCESS, throwable);
            Timber.e(throwable, "Job failed! Will run next day!");
        }

        jobContext.release(result);
        return result.getResultAsDaily();
    }


    /**
     * Runs the job, where injection is just setup.
     */
    @NonNull
    protected abstract DailyJobResult runWithDaggerSetup(@NonNull JobContext jobContext);
}
