/*
 * Coroutine scope on the main dispatcher that is tied to a lifecycle. It registers itself on
 * construction, and on destroy it unregisters, cancels every coroutine started in it and then runs
 * closer.
 */
package com.pelmebex.core.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class LifecycleCoroutineScope(
    lifecycleOwner: LifecycleOwner,
    private val closer: () -> Unit = { }
) : CoroutineScope, DefaultLifecycleObserver {
    // A new context is built on each read, but always around the same job, so cancelling that job
    // reaches every launched coroutine.
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    private val job: CompletableJob = Job()

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        job.cancel()
        // Runs after cancellation, so cleanup here sees the scope's coroutines already cancelled.
        closer()
    }

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }
}
