package com.pelmebex.activities.core

import android.os.Looper
import io.reactivex.Scheduler
import java.util.concurrent.ScheduledExecutorService
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Common pre-configured schedulers and dispatchers of the application.
 * @property uiScheduler Android framework scheduler for performing UI work
 * @property workScheduler Scheduler for performing background work
 * @property executorScheduler Low priority background executor
 */
interface AppThreadingModel {

    val uiScheduler: Scheduler
    val workScheduler: Scheduler
    val executorScheduler: ScheduledExecutorService
    val workDispatcher: CoroutineDispatcher
    val uiDispatcher: CoroutineDispatcher
    /**
     * Returns the Looper of a newly started background thread. That thread keeps running until its
     * Looper is quit.
     */
    fun createNewBackgroundLooper(): Looper
}
