/*
 * Adapts a suspend computation to LiveData by running it again each time observers become active.
 * onActive cancels any earlier job and launches a new one in GlobalScope that posts the result,
 * and onInactive cancels the job and clears it.
 */
package com.pelmebex.core.livedata

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs a suspend computation while this [MutableLiveData] is active and posts its result.
 */
internal class LiveDataComputationWrapper<T>(initialValue: T?, private val computation: suspend () -> T) :
    MutableLiveData<T>(initialValue) {

    /**
     * Holds the latest run, and is null while inactive.
     */
    private var currentJob: Job? = null

    override fun onActive() {
        super.onActive()
        currentJob?.cancel()

        currentJob = GlobalScope.launch {
            val result = computation.invoke()
            // postValue is used because GlobalScope.launch runs on a background dispatcher, not
            // the main thread.
            postValue(result)
        }
    }

    override fun onInactive() {
        super.onInactive()
        currentJob?.cancel()
        currentJob = null
    }
}
