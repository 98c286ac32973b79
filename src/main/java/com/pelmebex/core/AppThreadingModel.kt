/*
 * Bundles the Rx schedulers, a scheduled executor, coroutine dispatchers and a factory for
 * background loopers, all shared through one interface.
 */
package com.pelmebex.core

import android.os.Looper
import io.reactivex.Scheduler
import java.util.concurrent.ScheduledExecutorService
import kotlinx.coroutines.CoroutineDispatcher

interface AppThreadingModel {
    val uiScheduler: Scheduler
    val workScheduler: Scheduler
    val executorScheduler: ScheduledExecutorService

    val workDispatcher: CoroutineDispatcher
    val uiDispatcher: CoroutineDispatcher

    fun createNewBackgroundLooper(): Looper
}
