/*
 * Refuses every retry by returning -1 for any error, as an exhausted policy does.
 */
package com.pelmebex.core.network

internal class NoRetryRetryPolicy : CallRetryPolicy {
    override fun retryDelayMs(error: Throwable): Int = -1
}
