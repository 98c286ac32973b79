/*
 * Binds the RxJava main-thread and IO schedulers under qualifiers. It then combines them with a
 * scheduled executor into the AppThreadingModel.
 */
package com.pelmebex.activities.di

import com.pelmebex.activities.di.annotation.UsecaseBackgroundThread
import com.pelmebex.activities.di.annotation.UsecaseMainThread
import com.pelmebex.core.AppThreadingModel
import com.pelmebex.core.createAppThreadingModel

import dagger.Module
import dagger.Provides

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

@Module
object UseCaseThreadingModule {

    @Provides
    @UsecaseMainThread
    fun provideUIThread(): Scheduler {
        return AndroidSchedulers.mainThread()
    }

    @Provides
    @UsecaseBackgroundThread
    fun provideBackgroundSchedulers(): Scheduler {
        return Schedulers.io()
    }

    /**
     * Unscoped, so every injection of the executor gets its own new single-thread executor,
     * including each AppThreadingModel built below.
     */
    @Provides
    fun provideExecutorShceduler(): ScheduledExecutorService {
        return Executors.newSingleThreadScheduledExecutor()
    }

    /**
     * Also unscoped: each request builds a new model from the two qualified schedulers and a fresh
     * executor.
     */
    @Provides
    fun provideAppThreadingModel(
        @UsecaseMainThread uiSched: Scheduler,
        @UsecaseBackgroundThread bgSched: Scheduler,
        executorSched: ScheduledExecutorService
    ): AppThreadingModel =
        createAppThreadingModel(uiSched, bgSched, executorSched)
}
