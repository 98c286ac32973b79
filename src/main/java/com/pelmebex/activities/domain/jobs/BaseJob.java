/*
 * Base for one-off jobs. The final onRunJob sets up JobContext and runs the subclass's
 * runWithDaggerSetup, turning any throwable into a FAILURE result that carries it. It then
 * releases the context with that result and returns its Result. Because the method is final,
 * subclasses cannot skip setup or release.
 */
package com.pelmebex.activities.domain.jobs;

import androidx.annotation.NonNull;

import com.evernote.android.job.Job;

import timber.log.Timber;

public abstract class BaseJob extends Job {
    @NonNull
    private final JobContext jobContext;

    public BaseJob(Jobs.JobRegistry registry) {
        this.jobContext = new JobContext(registry);
    }

    @Override
    @NonNull
    protected final Result onRunJob(@NonNull Params params) {
        jobContext.doSetup(getContext(), params);
        Jobs.JobResult result;
        try {
            result = runWithDaggerSetup(jobContext);
        } catch (Throwable throwable) {
            // we will consider the result as "Failed".
            result = new Jobs.JobResult(Result.FAILURE, throwable);
            Timber.e(throwable, "Job failed!");
        }
        jobContext.release(result);
        return result.getResult();
    }

    /**
     * Runs the job, where injection is just setup.
     */
    @NonNull
    protected abstract Jobs.JobResult runWithDaggerSetup(JobContext jobContext);
}
