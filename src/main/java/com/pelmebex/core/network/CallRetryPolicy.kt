package com.pelmebex.core.network

/**
 * awaitResponse keeps retrying while this returns a positive value, so the policy has to stop on
 * its own.
 */
interface CallRetryPolicy {
    /**
     * Called when the [error] exception happened during the request execution. Will be invoked multiple times in case
     * of subsequent retries of failed call.
     *
     * @return a length of delay before the next retry in millis or a non-positive number if no retry is expected
     */
    fun retryDelayMs(error: Throwable): Int
}
