package com.pelmebex.activities.core.livedata

import androidx.lifecycle.LiveData

/**
 * Creates a [LiveData] from a suspendable computation.
 *
 * When the returned live data becomes active, the computation will be performed, and the LiveData will be updated.
 * The computation terminates automatically when `LiveData#inactive`.
 */
fun <T : Any?> (suspend () -> T).asLiveData(initialValue: T? = null): LiveData<T> {
    // The receiver lambda is the computation; initialValue is held until its first result is
    // posted.
    return LiveDataComputationWrapper(initialValue, this)
}
