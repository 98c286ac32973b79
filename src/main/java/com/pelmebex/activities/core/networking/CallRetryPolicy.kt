package com.pelmebex.activities.core.networking

/**
 * The returned value is passed straight to delay before the next attempt.
 */
interface CallRetryPolicy {
    /*
        Given an error referencing last failed attempt, it returns how many milliseconds
         to wait before trying to issue the request again.
         Zero or negative values mean that no retry will occur
    */
    fun retryDelayMs(error: Throwable): Int
}
