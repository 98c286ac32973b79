/*
 * Ties a coroutine scope on the main dispatcher to a LifecycleOwner: construction registers the
 * scope as an observer, and the destroy callback unregisters it, cancels every coroutine launched
 * in it and then runs the closer hook.
 */
package com.pelmebex.activities.core.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/**
 * A [CoroutineScope] which observes a [LifecycleOwner] for its destruction.
 */
class LifecycleCoroutineScope(
    lifecycleOwner: LifecycleOwner,
    private val closer: () -> Unit = {}
) : CoroutineScope, DefaultLifecycleObserver {

    // One job per scope, so cancelling it in onDestroy ends all child coroutines at once.
    private val job: CompletableJob = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * Cancel all [Job]s which remained active.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        job.cancel()
        closer()
    }
}
