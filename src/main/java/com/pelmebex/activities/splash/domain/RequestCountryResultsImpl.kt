/*
 * Bridges the country-choice callbacks to a suspended coroutine, resuming it with true on success
 * and false on error.
 */
package com.pelmebex.activities.splash.domain

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class RequestCountryResultsImpl(private val continuation: CancellableContinuation<Boolean>) :
    RequestCountryResults {

    override fun onSuccess() {
        // Checking isActive makes repeated or late calls no-ops, since resuming an already resumed
        // continuation throws IllegalStateException.
        if (continuation.isActive) {
            continuation.resume(true)
        }
    }

    override fun onError() {
        if (continuation.isActive) {
            continuation.resume(false)
        }
    }
}
