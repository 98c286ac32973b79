/*
 * Runs the suspend computation in GlobalScope whenever the LiveData becomes active and posts its
 * result; becoming inactive cancels the running job.
 */
package com.pelmebex.activities.core.livedata

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class LiveDataComputationWrapper<T>(
    initialValue: T?,
    private val computation: suspend () -> T
) : MutableLiveData<T>(initialValue) {

    private var currentJob: Job? = null

    override fun onActive() {
        super.onActive()
        currentJob?.cancel()
        // postValue is needed because GlobalScope.launch runs on Dispatchers.Default, off the main
        // thread.
        currentJob = GlobalScope.launch { postValue(computation()) }
    }

    override fun onInactive() {
        super.onInactive()
        currentJob?.cancel()
        currentJob = null
    }
}
