/*
 * Returns -1 for every error, so awaitResponse never retries.
 */
package com.pelmebex.activities.core.networking

internal class NoRetryRetryPolicy : CallRetryPolicy {
    override fun retryDelayMs(error: Throwable): Int = -1
}
