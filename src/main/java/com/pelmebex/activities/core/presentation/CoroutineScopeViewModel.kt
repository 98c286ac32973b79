/*
 * ViewModel that is its own coroutine scope, launching on the main dispatcher under one shared
 * job.
 */
package com.pelmebex.activities.core.presentation

import androidx.lifecycle.ViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

open class CoroutineScopeViewModel : ViewModel(), CoroutineScope {
    protected val job = Job()

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    override fun onCleared() {
        super.onCleared()
        // Cancels every coroutine launched in this scope.
        job.cancel()
    }
}
