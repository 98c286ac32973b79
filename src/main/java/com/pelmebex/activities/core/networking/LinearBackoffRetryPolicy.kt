/*
 * Returns the same delay for the first numRetries errors and -1 afterwards; the counter lives in
 * the instance, so each instance is used up.
 */
package com.pelmebex.activities.core.networking

import timber.log.Timber

internal class LinearBackoffRetryPolicy(private var delayMs: Int, private var numRetries: Int) :
    CallRetryPolicy {
    override fun retryDelayMs(error: Throwable): Int =
        if (--numRetries < 0) -1 else delayMs.also {
            Timber.e(error, "Had error, but will retry in $delayMs ms")
        }
}
