/*
 * Returns delayMs for each of the first numRetries errors and -1 afterwards; with numRetries 2,
 * calls return delay, delay, -1.
 */
package com.pelmebex.core.network

import timber.log.Timber

internal class LinearBackoffRetryPolicy(private var delayMs: Int, private var numRetries: Int) : CallRetryPolicy {
    override fun retryDelayMs(error: Throwable): Int {
        numRetries -= 1
        return if (numRetries >= 0) {
            Timber.e(error, "Had error, but will retry in $delayMs ms")
            delayMs
        } else {
            -1
        }
    }
}
