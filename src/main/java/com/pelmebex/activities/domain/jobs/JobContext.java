/*
 * Holds the state of one job run. doSetup must run first: it stores the params, keeps the low byte
 * of the flags extra, and resolves the Hilt entry point, which stays null until then. release then
 * hands the result to the registry when the ending-notification flag is set. The static helpers
 * build extras with flags and a request code, and read them back.
 */
package com.pelmebex.activities.domain.jobs;

import android.content.Context;

import com.evernote.android.job.Job;
import com.evernote.android.job.util.support.PersistableBundleCompat;

import dagger.hilt.android.EntryPointAccessors;

import java.util.concurrent.atomic.AtomicInteger;

import timber.log.Timber;

/**
 * A context of values for an individual execution of job.
 */
public class JobContext {
    public static final int JOB_REQUIRE_ENDING_NOTIFICATION = 1;
    /* package */ final static int BASE_MASK = 0xff;
    /* package */ static final String EXTRA_FLAGS = "flags";
    /* package */ static final String EXTRA_REQUEST_CODE = "com.pelmebex.activities.utils.jobs.REQUEST-CODE";
    protected static final int BASE_SHIFT = 8;
    /**
     * Shared by all contexts in the process and restarting at 0 with it, so getAndIncrement gives
     * each new extras bundle its own code.
     */
    private static final AtomicInteger NEXT_REQUEST = new AtomicInteger(0);
    private final Jobs.JobRegistry mRegistry;
    private JobsEntryPoint entryPoint;
    private int mFlags;
    private Job.Params mParams;

    /* package */
    JobContext(Jobs.JobRegistry registry) {
        this.mRegistry = registry;
    }

    public JobsEntryPoint getEntryPoint() {
        return entryPoint;
    }

    void release(Jobs.JobResult jobResult) {
        if ((mFlags & (JOB_REQUIRE_ENDING_NOTIFICATION)) != 0) {
            // A missing code is logged, but the result is still delivered with -1.
            Integer requestCode = mParams.getExtras().getInt(EXTRA_REQUEST_CODE, -1);
            if (-1 == requestCode) {
                Timber.e("Request code was not correctly configured!");
            }
            this.mRegistry.deliverJobResult(requestCode, jobResult);
        }
    }

    void doSetup(Context context, Job.Params params) {
        this.mParams = params;
        // Only the low 8 bits are kept, so a flags extra of 0x101 gives 0x01 and ending
        // notification is on.
        mFlags = (params.getExtras().getInt(EXTRA_FLAGS, 0)) & 0xff;
        setupDagger(context);
    }

    /**
     * Resolves the Hilt entry point for the job.
     */
    private void setupDagger(Context context) {
        entryPoint = EntryPointAccessors.fromApplication(context, JobsEntryPoint.class);
    }

    public Job.Params getParams() {
        return mParams;
    }

    public int getFlags(int defaultFlags) {
        return getFlags(getParams().getExtras(), defaultFlags);
    }

    static PersistableBundleCompat createExtrasWithFlag(int flags) {
        PersistableBundleCompat theBundle = new PersistableBundleCompat();
        theBundle.putInt(EXTRA_FLAGS, flags);
        if ((flags & JOB_REQUIRE_ENDING_NOTIFICATION) != 0) {
            theBundle.putInt(EXTRA_REQUEST_CODE, NEXT_REQUEST.getAndIncrement());
        }
        return theBundle;
    }

    static int getFlags(PersistableBundleCompat extras, int fallback) {
        // This does the opposite of doSetup and clears the low 8 bits, so 0x101 gives 0x100.
        return (extras.getInt(EXTRA_FLAGS, fallback)) & ~BASE_MASK;
    }

    public static Integer getRequestCode(PersistableBundleCompat extras) {
        Integer ret = extras.getInt(EXTRA_REQUEST_CODE,
                -1);
        return ret != -1 ? ret : null;
    }
}
