@file:JvmName("AppThreadingModelKt")

package com.pelmebex.activities.core

import io.reactivex.Scheduler
import java.util.concurrent.ScheduledExecutorService

/**
 * Creates a default instance of the threading model
 * @param uiScheduler central scheduler for drawing activities
 * @param workScheduler scheduler for background work
 * @param executorScheduler low priority scheduler
 * @param looperThreadFactory factory to create _runloops_ for concurrent work.
 */
fun createAppThreadingModel(
    uiScheduler: Scheduler,
    workScheduler: Scheduler,
    executorScheduler: ScheduledExecutorService,
    looperThreadFactory: LooperThreadFactory = DefaultLooperThreadFactory()
): AppThreadingModel {
    // This public entry point exists because the implementation is internal. If no looper factory
    // is passed, a HandlerThread is started per requested Looper.
    return AppThreadingModelImpl(
        uiScheduler = uiScheduler,
        workScheduler = workScheduler,
        executorScheduler = executorScheduler,
        looperThreadFactory = looperThreadFactory
    )
}
