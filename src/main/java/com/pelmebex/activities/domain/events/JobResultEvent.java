/*
 * Immutable event pairing a job's request code with its Jobs.JobResult, so listeners can match
 * results to requests.
 */
package com.pelmebex.activities.domain.events;

import com.pelmebex.activities.domain.jobs.Jobs;

public class JobResultEvent {
    public final int requestCode;
    public final Jobs.JobResult result;

    public JobResultEvent(int requestCode, Jobs.JobResult result) {
        this.result = result;
        this.requestCode = requestCode;
    }
}
