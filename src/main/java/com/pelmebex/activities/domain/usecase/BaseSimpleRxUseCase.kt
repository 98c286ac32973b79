/*
 * Turns the subclass's synchronous computeResult into a Single that computes on workScheduler and
 * delivers its result on deliveryScheduler.
 */
package com.pelmebex.activities.domain.usecase

import io.reactivex.Scheduler
import io.reactivex.Single

/**
 * Implements a somewhat simplified RxJava 2 UseCase (domain-logic holder)
 */
abstract class BaseSimpleRxUseCase<in Params, out T>(
        private val workScheduler: Scheduler,
        private val deliveryScheduler: Scheduler) {

    protected fun createSingleWorker(params: Params): Single<out T> {
        // The computation is deferred until subscription; the concrete class name is passed along,
        // with "Unknown" for anonymous classes whose simpleName is null.
        return Single.create(SingleOnSubscribeCompute(this::class.simpleName ?: "Unknown") { computeResult(params) })
                .subscribeOn(workScheduler)
                .observeOn(deliveryScheduler)
    }

    protected abstract fun computeResult(params: Params): T
}
