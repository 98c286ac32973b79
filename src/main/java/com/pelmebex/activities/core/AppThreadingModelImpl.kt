package com.pelmebex.activities.core

import android.os.Looper
import io.reactivex.Scheduler
import java.util.concurrent.ScheduledExecutorService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.asCoroutineDispatcher

/**
 * Default implementation of [AppThreadingModel]
 * @property uiScheduler [Scheduler] welded to android.
 * @property workScheduler [Scheduler] for background work
 * @property executorScheduler [ScheduledExecutorService] for low priority work
 * @param looperThreadFactory [LooperThreadFactory] to create message loops for.
 */
internal class AppThreadingModelImpl(
    override val uiScheduler: Scheduler,
    override val workScheduler: Scheduler,
    override val executorScheduler: ScheduledExecutorService,
    private val looperThreadFactory: LooperThreadFactory = DefaultLooperThreadFactory()
) : AppThreadingModel {

    /**
     * Each call delegates to the factory. With the default factory, every call starts a separate
     * HandlerThread.
     */
    override fun createNewBackgroundLooper(): Looper {
        return looperThreadFactory.startNextThread()
    }

    /**
     * A new dispatcher wrapper is created on every read. Each wrapper still runs work on
     * workScheduler's threads.
     */
    override val workDispatcher: CoroutineDispatcher
        get() = workScheduler.asCoroutineDispatcher()

    /**
     * Like workDispatcher, this wraps uiScheduler anew on each read.
     */
    override val uiDispatcher: CoroutineDispatcher
        get() = uiScheduler.asCoroutineDispatcher()
}
