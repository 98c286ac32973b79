// Stand-in for the Google Pay API for Passes client (com.google.android.gms:play-services-pay): the
// API is not available here, so the availability check never answers 0 (available) and no pass is
// saved.
package com.google.android.gms.pay;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PayClient {

    /** Any status other than 0 means the API can't be used. */
    private static final int NOT_AVAILABLE = 1;

    PayClient() {
    }

    public Task<Integer> getPayApiAvailabilityStatus(int requestType) {
        return Tasks.forResult(NOT_AVAILABLE);
    }

    public void savePasses(String json, Activity activity, int requestCode) {
    }
}
