/*
 * Public entry point that builds the internal AppThreadingModelImpl. It uses
 * DefaultLooperThreadFactory unless another factory is passed, and Java callers reach it through
 * AppThreadingModelKt.
 */
@file:JvmName("AppThreadingModelKt")

package com.pelmebex.core

import io.reactivex.Scheduler
import java.util.concurrent.ScheduledExecutorService

fun createAppThreadingModel(
    uiScheduler: Scheduler,
    workScheduler: Scheduler,
    executorScheduler: ScheduledExecutorService,
    looperThreadFactory: LooperThreadFactory = DefaultLooperThreadFactory()
): AppThreadingModel = AppThreadingModelImpl(
    uiScheduler,
    workScheduler,
    executorScheduler,
    looperThreadFactory
)
