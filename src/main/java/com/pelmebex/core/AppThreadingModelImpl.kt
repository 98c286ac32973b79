/*
 * Implements the threading model by holding the given schedulers and executor. It hands looper
 * creation to a LooperThreadFactory and exposes the Rx schedulers as coroutine dispatchers.
 */
package com.pelmebex.core

import android.os.Looper
import io.reactivex.Scheduler
import java.util.concurrent.ScheduledExecutorService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.asCoroutineDispatcher

internal class AppThreadingModelImpl(
    override val uiScheduler: Scheduler,
    override val workScheduler: Scheduler,
    override val executorScheduler: ScheduledExecutorService,
    private val looperThreadFactory: LooperThreadFactory = DefaultLooperThreadFactory()
) : AppThreadingModel {
    override fun createNewBackgroundLooper(): Looper = looperThreadFactory.startNextThread()

    /**
     * This is a getter, so each read calls asCoroutineDispatcher again instead of keeping one
     * dispatcher.
     */
    override val workDispatcher: CoroutineDispatcher
        get() = workScheduler.asCoroutineDispatcher()

    override val uiDispatcher: CoroutineDispatcher
        get() = uiScheduler.asCoroutineDispatcher()
}
