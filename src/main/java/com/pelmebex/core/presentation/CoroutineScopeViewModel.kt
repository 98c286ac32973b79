/*
 * Gives a ViewModel its own coroutine scope, running launched coroutines on the main dispatcher
 * under one shared job.
 */
package com.pelmebex.core.presentation

import androidx.lifecycle.ViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * Helper base view model to encapsulate view model coroutines.
 */
open class CoroutineScopeViewModel : ViewModel(), CoroutineScope {

    @Suppress("PropertyName")
    protected val job: CompletableJob = Job()

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    override fun onCleared() {
        super.onCleared()
        // Cancelling the parent job cancels every child launched in this scope once the ViewModel
        // is cleared.
        job.cancel()
    }

}
